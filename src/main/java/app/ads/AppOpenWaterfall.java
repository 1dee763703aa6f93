/*
 * Runs an app-open ad waterfall. Only the names "ADMOB" and "APPLOVINMAX" become adapters, in the
 * order given, and others are ignored. loadCurrent loads the adapter at index with a kind-3
 * WaterfallListener, which moves to the next adapter on failure. showAd shows the adapter at index
 * only if it is loaded. Both methods reset index to 0 once it is past the end, so the next load
 * starts again from the first adapter.
 */
package app.ads;

import adhelper.AdLoadingDialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.openad.AppOpenAdapter;
import app.openad.AppOpenAdManager;
import app.openad.MaxAppOpenManager;

import config.AppConfig;

import network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppOpenWaterfall {
    public final Activity activity;
    public final ArrayList ads;
    public int index;
    public AppOpenAdapter current;

    private final static Handler mainHandler = new Handler(Looper.getMainLooper());

    public AppOpenWaterfall(final Activity activity, final List networks, final String screenName) {
        this.index = 0;
        this.activity = activity;
        final AdLoadingDialog dialog = new AdLoadingDialog(activity);
        ArrayList<AppOpenAdapter> list = new ArrayList<>();

        for (final String name : (List<String>)networks) {
            switch (name) {
                case "ADMOB" : {
                    list.add(new AppOpenAdManager(activity, screenName));
                    break;
                }
                case "APPLOVINMAX" : {
                    list.add(new MaxAppOpenManager(activity));
                    break;
                }
            }
        }

        this.ads = list;
    }

    public void loadCurrent() {

        // With no network this returns without changing index.
        if (!NetworkUtils.isNetworkAvailable()) {
            return;
        }

        if (this.index < this.ads.size() && AppConfig.adsEnabled) {
            this.current = (AppOpenAdapter) this.ads.get(this.index);
            // App-open loads use a 5000 ms timeout, while the other waterfalls use 4000 ms.
            this.current.setLoadTimeout(5000);
            // Failures go to WaterfallListener kind 3, which advances index and loads the next entry
            // while any remain.
            this.current.setListener(new WaterfallListener(this, 3));
            this.current.loadAd();
        } else {
            this.index = 0;
        }
    }

    /**
     * Does nothing if the adapter at index is not loaded, and does not fall through to another
     * adapter.
     */
    public void showAd(Intent nextIntent, boolean fromSplash) {
        if (this.index < this.ads.size()) {
            AppOpenAdapter ad = (AppOpenAdapter) this.ads.get(this.index);
            if (ad.isAdLoaded()) {
                ad.showAd(nextIntent, fromSplash);
            }
        } else {
            this.index = 0;
        }
    }
}
