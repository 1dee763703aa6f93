// Stand-in for Unity Ads' SCAR ad-load listener, as app/state/DelayedActionTask implements it.
package app.ads;

public interface AdLoadListener {
    void onAdLoaded();
}
