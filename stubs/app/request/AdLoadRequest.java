// Stand-in for Unity Ads' SCAR load request, as app/state/DelayedActionTask reads its config.
package app.request;

public class AdLoadRequest {
    public Object config;
}
