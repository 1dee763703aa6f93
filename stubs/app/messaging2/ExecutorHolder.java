// Stand-in for the holder of the shared Firebase executor that app/messaging2/ServiceFactory reads.
package app.messaging2;

public final class ExecutorHolder {
    public static TaskExecutor instance;
}
