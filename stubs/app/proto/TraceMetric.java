// Stand-in for Firebase Performance's TraceMetric proto, as app/state/DelayedActionTask builds it.
package app.proto;

import java.util.List;
import java.util.Map;

public class TraceMetric {
    /**
     * Null here; the real proto returns a new builder.
     */
    public static TraceMetricBuilder newBuilder() {
        return null;
    }

    public static Map getMutableAttributes(TraceMetric metric) {
        return null;
    }

    public static void addAllSessions(TraceMetric metric, List sessions) {
    }
}
