/*
 * Receives the load result for AppOpenAdManager and writes it straight into the manager's public
 * fields.
 */
package app.openad;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager owner;

    public AppOpenLoadCallback(AppOpenAdManager owner){
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError){
        super.onAdFailedToLoad(adError);
        // Clearing loading while ad stays null lets a later loadAd call try again.
        owner.loading = false;
        Log.d("", "onAdFailedToLoad: " + adError.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd){
        // Storing the ad makes isAdLoaded return true, so any further loadAd call returns early.
        owner.ad = appOpenAd;
        owner.loading = false;
        Log.d("", "OpenApp onAdLoaded.");
    }
}
