package ads;

import android.view.ViewGroup;

import java.util.List;

import app.ads.AdController;

import go.app.ailogomaker.activity.LogoCreateActivity;

/**
 * The name the editor uses for its banner: AdController over the banner container; load() loads
 * the current network's banner.
 */
public final class BannerAd {
    public final AdController controller;

    public BannerAd(LogoCreateActivity activity, ViewGroup container, List networks) {
        this.controller = new AdController(activity, container, networks);
    }

    public void load() {
        controller.loadCurrentAd();
    }
}
