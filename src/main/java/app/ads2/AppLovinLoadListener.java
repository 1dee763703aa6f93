/*
 * Relays AppLovin load results to a banner, interstitial or native ad object, reaching each
 * through its public fields. Every branch updates the target's loaded flag and removes pending
 * messages from its handler when one exists. It then reports to the target's listener or callback
 * if one is set. An interstitial success is the exception: it only stores the ad.
 */
package app.ads2;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import go.app.ailogomaker.MyApplication;
import ads.interstitial.AppLovinInterstitial;
import nativead.AppLovinNativeAd;

/**
 * One listener class serves three targets, chosen by type. 0 casts target to AppLovinBanner, 1 to
 * AppLovinInterstitial, and any other value to AppLovinNativeAd. A mismatched target throws
 * ClassCastException.
 */
public final class AppLovinLoadListener implements AppLovinAdLoadListener {

    public final int type;
    public final Object target;

    public AppLovinLoadListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        switch (type) {
            case 0:
                AppLovinBanner banner = (AppLovinBanner) target;
                // The flag is set before cancelTimeout and displayAd, so a listener that calls
                // isAdLoaded or showIn from displayAd sees true.
                banner.loaded = true;
                banner.cancelTimeout();
                if (banner.listener != null) {
                    banner.listener.displayAd();
                }
                break;
            case 1:
                AppLovinInterstitial interstitial = (AppLovinInterstitial) target;
                // The loaded ad is kept on the interstitial and no callback runs here, so its
                // owner learns of success only from adLoaded or appLovinAd.
                interstitial.appLovinAd = appLovinAd;
                Log.d("MyInterAds", " AppLovin onAdLoaded");
                interstitial.adLoaded = true;

                if (interstitial.timeoutHandler != null) {
                    interstitial.timeoutHandler.removeCallbacksAndMessages(null);
                }
                break;
            default:
                AppLovinNativeAd nativeAd = (AppLovinNativeAd) target;
                nativeAd.loaded = true;
                if (nativeAd.handler != null) {
                    nativeAd.handler.removeCallbacksAndMessages(null);
                }
                if (nativeAd.listener != null) {
                    nativeAd.listener.displayAd();
                }
                break;
        }

    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        switch (type) {
            case 0:
                AppLovinBanner banner = (AppLovinBanner) target;
                // A failed load clears the flag, so showIn adds nothing; onAdClosed is how the
                // banner reports the failure to its listener.
                banner.loaded = false;
                banner.cancelTimeout();
                if (banner.listener != null) {
                    banner.listener.onAdClosed();
                }
                break;
            case 1:
                AppLovinInterstitial interstitial = (AppLovinInterstitial) target;
                Log.d("MyInterAds", " AppLovin onAdLoadFailed");
                interstitial.adLoaded = false;

                if (interstitial.timeoutHandler != null) {
                    interstitial.timeoutHandler.removeCallbacksAndMessages(null);
                }
                if (interstitial.callback != null) {
                    // Unlike a success, a failure is reported to the interstitial's callback.
                    interstitial.callback.onAdFailed();
                }
                break;
            default:
                AppLovinNativeAd nativeAd = (AppLovinNativeAd) target;
                nativeAd.loaded = false;
                if (nativeAd.handler != null) {
                    nativeAd.handler.removeCallbacksAndMessages(null);
                }
                if (nativeAd.listener != null) {
                    // A failed native load calls showNextAd, not onAdClosed as the banner does.
                    nativeAd.listener.showNextAd();
                }
                break;
        }

    }
}
