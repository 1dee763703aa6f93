package ads2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adconfig.AdConfig;
import adconfig.ShowableAd;
import adrequest.AdFactory;

public final class FullScreenAdLoader extends AdLoader implements ShowableAd {
    /**
     * 0 selects interstitial and 1 selects rewarded. It is fixed by whichever constructor runs.
     */
    public final int type;

    public FullScreenAdLoader(Context context,
                              AdFactory factory,
                              AdConfig config,
                              com.unity3d.scar.adapter.common.c_2 adapterListener,
                              ScarInterstitialAdHandler handler) {
        super(context, config, factory, adapterListener);
        type = 0;
        listener = new RetryAdRunnable(handler, this);
    }

    public FullScreenAdLoader(Context context,
                              AdFactory factory,
                              AdConfig config,
                              com.unity3d.scar.adapter.common.c_2 adapterListener,
                              ScarRewardedAdHandler handler) {
        super(context, config, factory, adapterListener);
        type = 1;
        listener = new RewardedAdListener(handler, this);
    }

    @Override
    public void startLoad(final AdRequest request) {
        // Any type other than 0 falls through to the rewarded path.
        switch (type) {
            case 0:
                // This cast holds because the type 0 constructor always installs a
                // RetryAdRunnable.
                InterstitialAd.load(context, config.adUnitId, request, ((RetryAdRunnable) listener).listener);
                break;
            case 1:
            default:
                RewardedAd.load(context, config.adUnitId, request, ((RewardedAdListener) listener).loadListener);
                break;
        }
    }

    /**
     * Shows the stored ad for this type. If ad is still null, the failure goes to adapterListener
     * and nothing is shown.
     */
    @Override
    public void show2(Activity activity) {
        final com.unity3d.scar.adapter.common.c_2 adapterListener = this.adapterListener;
        final AdConfig config = this.config;
        switch (type) {
            case 0:

                if (ad != null) ((InterstitialAd)ad).show(activity);
                else adapterListener.handleError(com.unity3d.scar.adapter.common.a_2.a(config));
                break;
            case 1:
            default:
                // Rewarded ads also need the showListener from the RewardedAdListener installed by
                // the type 1 constructor.
                if (ad != null)
                    ((RewardedAd) ad)
                            .show(
                                    activity,
                                    ((RewardedAdListener) listener).showListener);
                else adapterListener.handleError(com.unity3d.scar.adapter.common.a_2.a(config));
                break;
        }
    }
}
