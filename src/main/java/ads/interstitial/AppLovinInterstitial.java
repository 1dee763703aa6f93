/*
 * Loads and shows one AppLovin interstitial by zone id. The constructor creates a single display
 * dialog from the SDK instance and attaches a CallbackHandler for display events, so every show
 * reuses that dialog. loadAd asks the SDK's ad service for the next ad in the zone and reports to
 * an AppLovinLoadListener that holds this object. It also posts a DeferredTask after timeoutMillis
 * on a new Handler. show renders appLovinAd only once that field is non-null.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.Handler;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinSdk;

import adcallback.AdFailureListener;
import adcallback.NextActionListener;
import app.ads2.AppLovinLoadListener;
import app.ads.WaterfallListener;
import go.app.ailogomaker.activity.DeferredTask;
import callbacks.CallbackHandler;

public final class AppLovinInterstitial implements InterstitialAdapter
{
    public boolean adLoaded = false;
    public final String adUnitId;
    public final Activity activity;
    public final AppLovinInterstitialAdDialog dialog;
    public AppLovinAd appLovinAd;
    public AdFailureListener callback;
    public NextActionListener listener;
    public Handler timeoutHandler;
    public int timeoutMillis;

    public AppLovinInterstitial(Activity activity, String interstitialId)
    {
        this.activity = activity;
        this.adUnitId = interstitialId;

        dialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
        dialog.setAdDisplayListener(new CallbackHandler(this,22));
    }

    @Override
    public void setTimeout(int timeout_milli) {
        timeoutMillis = timeout_milli;
    }

    @Override
    public void show() {
        if(appLovinAd != null) {
            // The dialog is built once in the constructor, so its display listener stays the same
            // across shows.
            dialog.showAndRender(appLovinAd);
        }
    }

    @Override
    public void setCallback(WaterfallListener callback)
    {
        this.callback = callback;
    }

    @Override
    public void setListener(NextActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isAdLoaded() {
        return adLoaded;
    }

    @Override
    public void loadAd()
    {
        AppLovinAdService adService = AppLovinSdk.getInstance(activity).getAdService();
        AppLovinLoadListener adLoadListener = new AppLovinLoadListener(this, 1);
        // The ad unit id is the zone id.
        adService.loadNextAdForZoneId(adUnitId, adLoadListener);
        // A no-argument Handler binds to the calling thread's Looper, so loadAd must run on a
        // thread that has one, such as the main thread.
        timeoutHandler = new Handler();
        timeoutHandler.postDelayed(new DeferredTask(this,18), timeoutMillis);
    }
}
