package sdk.tasks;

import java.util.Map;

public final class BiddingRunTask implements Runnable {
    public final com.ironsource.sdk.d.b_2 host;
    public final com.ironsource.sdk.b_2 instance;
    public final Map params;

    public BiddingRunTask(com.ironsource.sdk.d.b_2 host, com.ironsource.sdk.b_2 instance, Map params) {
        this.host = host;
        this.instance = instance;
        this.params = params;
    }

    @Override
    public final void run() {
        // The instance's a() result picks the format: true gives Banner, false gives Interstitial.
        // The same choice later decides which listener interface the host is cast to.
        com.ironsource.sdk.g.d_2.e_2 format = this.instance.a() ? com.ironsource.sdk.g.d_2.e_2.Banner : com.ironsource.sdk.g.d_2.e_2.Interstitial;
        com.ironsource.sdk.g.c_2 adRequest = this.host.e.a(format, this.instance);
        
        // Tracking event
        com.ironsource.sdk.a.a_2 event = new com.ironsource.sdk.a.a_2();
        // The tracking event is sent before either dispatch call, so it is recorded even if a
        // later call throws.
        event.a("isbiddinginstance", this.instance.d)
             .a("isoneflow", this.instance.h)
             .a("demandsourcename", this.instance.c)
             .a("producttype", com.ironsource.sdk.d_2.a(this.instance))
             .a("custom_c", com.ironsource.sdk.service.a_2.c(this.instance.b));
        com.ironsource.sdk.a.f_2.a(com.ironsource.sdk.a.h_2.h, event.a);

        // Both branches make the same two calls in the same order; only the listener type the host
        // is cast to differs.
        if (format == com.ironsource.sdk.g.d_2.e_2.Banner) {
            this.host.a.a(this.host.c, this.host.d, adRequest, (com.ironsource.sdk.j.a.b_2) this.host);
            this.host.a.a(adRequest, this.params, (com.ironsource.sdk.j.a.b_2) this.host);
        } else {
            this.host.a.a(this.host.c, this.host.d, adRequest, (com.ironsource.sdk.j.a.c_2) this.host);
            this.host.a.a(adRequest, this.params, (com.ironsource.sdk.j.a.c_2) this.host);
        }
    }
}
