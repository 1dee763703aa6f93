package sdk.tasks;

import java.util.Map;

public final class MapDispatchTask implements Runnable {
    public final com.ironsource.sdk.d.b_2 host;
    public final Map extras;

    public MapDispatchTask(com.ironsource.sdk.d.b_2 host, Map extras) {
        this.host = host;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // host.b is read when the task runs, not when it is created.
        this.host.a.a(this.extras, this.host.b);
    }
}
