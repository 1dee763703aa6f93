/*
 * Common contract that each network adapter implements: set a timeout and listeners, load, check
 * readiness, then show.
 */
package ads.interstitial;

import adcallback.NextActionListener;
import app.ads.WaterfallListener;

public interface InterstitialAdapter
{
    void setTimeout(int timeout_milli);
    void show();
    void setCallback(WaterfallListener dispatchTask);
    void setListener(NextActionListener listener);
    boolean isAdLoaded();
    void loadAd();
}
