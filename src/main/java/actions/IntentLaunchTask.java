package actions;

import android.app.Activity;
import android.content.Intent;

import app.openad.AppOpenAdapter;
import app.openad.OpenAdListener;
import app.openad.ShowCallback;

/**
 * Opens the next screen once a splash app-open ad has closed: kind 13 for AdMob (OpenAdListener),
 * kind 14 for MAX (ShowCallback). The splash is finished so Back does not return to it.
 */
public final class IntentLaunchTask implements OpenAdListener, ShowCallback {
    public final AppOpenAdapter ad;
    public final Activity activity;
    public final Intent intent;
    public final int kind;

    public IntentLaunchTask(AppOpenAdapter ad, Activity activity, Intent intent, int kind) {
        this.ad = ad;
        this.activity = activity;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public void onAdFinished() {
        launch();
    }

    @Override
    public void onDismissed() {
        launch();
    }

    /**
     * Both ad callbacks end here, so the same screen opens whichever network showed the ad.
     * finish() runs after startActivity().
     */
    private void launch() {
        activity.startActivity(intent);
        activity.finish();
    }
}
