/*
 * Common contract for banner wrappers: set delay and listener, call loadAd, then showIn once
 * isAdLoaded.
 */
package app.ads2;

import android.view.ViewGroup;

import app.ads.WaterfallListener;

public interface BannerAd {
    void setDelay(int delay);

    void showIn(ViewGroup viewGroup);

    void setListener(WaterfallListener listener);

    boolean isAdLoaded();

    void loadAd();
}
