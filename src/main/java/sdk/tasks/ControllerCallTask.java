package sdk.tasks;

import java.util.Map;

/**
 * Runnable that forwards instance id, ad format, extras and listener unchanged to host.a, in
 * constructor order. Nothing is checked for null here.
 */
public final class ControllerCallTask implements Runnable {
    public final com.ironsource.sdk.d.b_2 host;
    public final String instanceId;
    public final String adFormat;
    public final Map extras;
    public final com.ironsource.sdk.j.e_2 listener;

    public ControllerCallTask(com.ironsource.sdk.d.b_2 host, String instanceId, String adFormat, Map extras, com.ironsource.sdk.j.e_2 listener) {
        this.host = host;
        this.instanceId = instanceId;
        this.adFormat = adFormat;
        this.extras = extras;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.host.a.a(this.instanceId, this.adFormat, this.extras, this.listener);
    }
}
