package sdk.tasks;

import java.util.Map;

public final class ForwardCallTask implements Runnable {
    public final com.ironsource.sdk.d.b_2 host;
    public final Map extras;
    public final com.ironsource.sdk.j.e_2 listener;

    public ForwardCallTask(com.ironsource.sdk.d.b_2 host, Map extras, com.ironsource.sdk.j.e_2 listener) {
        this.host = host;
        this.extras = extras;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // host.c and host.d are read when the task runs, not when it is built, so later changes to
        // them are seen.
        this.host.a.a(this.host.c, this.host.d, this.extras, this.listener);
    }
}
