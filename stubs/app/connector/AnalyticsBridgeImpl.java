// Stand-in for Firebase's AnalyticsConnectorImpl, as app/state/DelayedActionTask calls it.
package app.connector;

import android.os.Bundle;

public class AnalyticsBridgeImpl implements AnalyticsBridge {
    /**
     * Logs nothing here; the real connector forwards the event to Analytics.
     */
    public void logEvent(String origin, Bundle params, String name) {
    }
}
