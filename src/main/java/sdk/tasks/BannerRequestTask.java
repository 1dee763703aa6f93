package sdk.tasks;

public final class BannerRequestTask implements Runnable {
    public final com.ironsource.sdk.d.b_2 host;
    public final com.ironsource.sdk.b_2 instance;

    public BannerRequestTask(com.ironsource.sdk.d.b_2 host, com.ironsource.sdk.b_2 instance) {
        this.host = host;
        this.instance = instance;
    }

    @Override
    public final void run() {
        // The format is always Banner here, unlike BiddingRunTask, which chooses it from the
        // instance.
        com.ironsource.sdk.g.c_2 adRequest = this.host.e.a(com.ironsource.sdk.g.d_2.e_2.Banner, this.instance);
        
        // Tracking event
        com.ironsource.sdk.a.a_2 event = new com.ironsource.sdk.a.a_2();
        event.a("isbiddinginstance", this.instance.d)
             .a("demandsourcename", this.instance.c)
             .a("producttype", com.ironsource.sdk.d_2.a(this.instance));
        // Tracking is sent before the request is passed on, so it is recorded on every run.
        com.ironsource.sdk.a.f_2.a(com.ironsource.sdk.a.h_2.m, event.a);
        
        this.host.a.a(adRequest);
    }
}
