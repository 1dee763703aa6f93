// Stand-in for the AppLovin SDK's AppLovinInterstitialAd: its dialog's showAndRender reports the ad
// displayed, then hidden, on the next main-looper turn.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {

    /**
     * The sdk and context are ignored here, and every call returns a new dialog that only
     * remembers its listener.
     */
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new Dialog();
    }

    private static final class Dialog implements AppLovinInterstitialAdDialog {
        private AppLovinAdDisplayListener displayListener;

        @Override
        public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
            this.displayListener = listener;
        }

        @Override
        public void showAndRender(final AppLovinAd ad) {
            // No ad is drawn: one main-looper turn later the listener is sent adDisplayed and then
            // adHidden straight away, whereas the SDK sends adHidden only when the user closes the
            // ad.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    AppLovinAdDisplayListener listener = displayListener;
                    if (listener != null) {
                        listener.adDisplayed(ad);
                        listener.adHidden(ad);
                    }
                }
            });
        }
    }
}
