package adhelper;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import go.app.ailogomaker.R;

/**
 * The "loading ad" dialog an AdManager shows for AdData.AdShowDialogDuration ms before its
 * interstitial; LinkSaveTask kind 11 dismisses it and shows the ad.
 */
public final class AdLoadingDialog extends Dialog {

    public AdLoadingDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ad_loading);
        // Back cannot close it. The step that shows the ad dismisses it.
        setCancelable(false);
    }
}
