package app.webview;

public final class ViewRemovalTask implements Runnable {

    public final com.ironsource.sdk.c.b_2 container;
    public final String firstArg;
    public final String secondArg;

    public ViewRemovalTask(com.ironsource.sdk.c.b_2 container, String firstArg, String secondArg){
        this.container = container;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        com.ironsource.sdk.c.b_2 container = this.container;
        container.removeView(container.a.c);
        container.a.a(firstArg, secondArg);
        container.a = null;
    }
}
