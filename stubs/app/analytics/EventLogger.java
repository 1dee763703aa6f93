// Stand-in for Firebase Crashlytics' AnalyticsEventReceiver-style logger, as
// app/state/DelayedActionTask implements it.
package app.analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle bundle);
}
