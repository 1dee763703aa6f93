package ads2;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import adconfig.AdConfig;
import adrequest.AdFactory;

public final class BannerAdLoader extends AdLoader {
    public final AdView adView;

    public final RelativeLayout container;
    public final int width;
    public final int height;

    public BannerAdLoader(Context context,
                          RelativeLayout container,
                          AdFactory factory,
                          AdConfig config,
                          int width,
                          int height,
                          com.unity3d.scar.adapter.common.c_2 adapterListener,
                          ScarBannerAdHandler handler) {
        super(context, config, factory, adapterListener);
        this.container = container;
        this.width = width;
        this.height = height;
        adView = new AdView(context);
        listener = new BannerAdListener(handler, this);
    }

    @Override
    public void startLoad(AdRequest request) {
        // Without a container nothing is added or loaded, and the request is dropped without any
        // error.
        if (container == null) return;
        AdView adView = this.adView;
        if (adView == null) return;
        // The view joins the container first. Size, unit id and listener are then set, and loading
        // comes last, after the view is configured.
        container.addView(adView);

        AdSize adSize = new AdSize(width, height);
        adView.setAdSize(adSize);
        adView.setAdUnitId(config.adUnitId);
        // This cast holds because the constructor always installs a BannerAdListener.
        adView.setAdListener(((BannerAdListener) listener).listener);
        adView.loadAd(request);
    }
}
