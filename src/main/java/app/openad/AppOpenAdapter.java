/*
 * Common contract letting callers configure, load, query and show an app-open ad without knowing
 * the backing ad library.
 */
package app.openad;

import android.content.Intent;

public interface AppOpenAdapter {
    void setLoadTimeout(int loadTimeout);
    boolean isShowing();
    void setListener(adcallback.AdFailureListener listener);
    void showAd(Intent nextIntent, boolean fromSplash);
    boolean isAdLoaded();
    void loadAd();
}
