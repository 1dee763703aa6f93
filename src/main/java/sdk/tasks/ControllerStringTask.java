package sdk.tasks;

/**
 * Runnable that passes instanceId, adType and listener to host.a in that order when run. Arguments
 * are stored as given, without checks.
 */
public final class ControllerStringTask implements Runnable {
    public final com.ironsource.sdk.d.b_2 host;
    public final String instanceId;
    public final String adType;
    public final com.ironsource.sdk.j.e_2 listener;

    public ControllerStringTask(com.ironsource.sdk.d.b_2 host, String instanceId, String adType, com.ironsource.sdk.j.e_2 listener) {
        this.host = host;
        this.instanceId = instanceId;
        this.adType = adType;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.host.a.a(this.instanceId, this.adType, this.listener);
    }
}
