package sdk.tasks;

import org.json.JSONObject;

/**
 * Runnable that hands the stored JSON payload to the host's a field when run; both are held by
 * final reference.
 */
public final class JsonDispatchTask implements Runnable {
    public final com.ironsource.sdk.d.b_2 host;
    public final JSONObject payload;

    public JsonDispatchTask(com.ironsource.sdk.d.b_2 host, JSONObject payload) {
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void run() {
        host.a.a(this.payload);
    }
}
