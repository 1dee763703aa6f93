package nativead;

import android.view.View;
import android.view.ViewGroup;

import app.ads.DispatchTask;

/**
 * One network's native ad in an AdController mode-1 waterfall. A load reports listener.displayAd()
 * when loaded and listener.showNextAd() when it fails or times out.
 */
public interface NativeAdapter {
    boolean isAdLoaded();

    /** A new, unbound ad view. */
    View createAdView();

    /** Puts the loaded ad into a view made by createAdView. */
    void bindAdView(View view);

    /** Shows the loaded ad in the container, replacing what it held. */
    void showIn(ViewGroup container);

    void setLoadTimeout(int timeoutMillis);

    void setListener(DispatchTask listener);

    void loadAd();
}
