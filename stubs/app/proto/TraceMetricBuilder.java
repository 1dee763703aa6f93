// Stand-in for Firebase Performance's TraceMetric.Builder, as app/state/DelayedActionTask fills it:
// instance = the message being built.
package app.proto;

public class TraceMetricBuilder {
    public Object instance;

    public void setName(String name) {
    }

    public void setStartTime(long startTime) {
    }

    public void setDuration(long duration) {
    }

    public void putCounter(long count, String name) {
    }

    public void addSubtrace(TraceMetric subtrace) {
    }

    public void copyOnWrite() {
    }

    /**
     * Null here; a real builder returns the built message.
     */
    public Object build() {
        return null;
    }
}
