package sdk.tasks;

public final class ListenerTask implements Runnable {
    public final com.ironsource.sdk.d.b_2 host;
    public final com.ironsource.sdk.j.e_2 listener;

    public ListenerTask(com.ironsource.sdk.d.b_2 host, com.ironsource.sdk.j.e_2 listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // host.c and host.d are read at run time, so they reflect the host's state then.
        this.host.a.a(this.host.c, this.host.d, this.listener);
    }
}
