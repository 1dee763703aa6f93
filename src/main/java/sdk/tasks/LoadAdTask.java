package sdk.tasks;

import java.util.Map;

/**
 * Runnable that passes the stored request and params to host.a.b when run, with the host itself as
 * the third argument.
 */
public final class LoadAdTask implements Runnable {
    public final com.ironsource.sdk.d.b_2 host;
    public final com.ironsource.sdk.g.c_2 request;
    public final Map params;

    public LoadAdTask(com.ironsource.sdk.d.b_2 host, com.ironsource.sdk.g.c_2 request, Map params) {
        this.host = host;
        this.request = request;
        this.params = params;
    }

    @Override
    public final void run() {
        this.host.a.b(this.request, this.params, this.host);
    }
}
