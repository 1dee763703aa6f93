/*
 * Handles clicks on the saved-logos editing screen. Action 0 goes back; any other action leads to
 * MainActivity, either directly or through an ad whose completion task carries on the move. The
 * listener keeps no state beyond the activity and the action code fixed at construction.
 */
package go.app.ailogomaker.activity;

import android.content.Intent;
import android.view.View;

import app.messaging2.DelayedStartTask;
import network.NetworkUtils;
import config.AppConfig;

public final class EditSavedLogosClickListener implements View.OnClickListener {
    public final EditSavedLogosActivity activity;
    /**
     * Zero means back, and every other value means go to MainActivity, so new codes fall into the
     * forward branch.
     */
    public final int action;

    public EditSavedLogosClickListener(EditSavedLogosActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                // Show an ad first when enabled; the task continues to the main screen afterwards.
                if (AppConfig.adsEnabled && NetworkUtils.isNetworkAvailable() && activity.adManager != null)
                    activity.adManager.showAd(new DelayedStartTask(this, 17));
                else {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    // Finishing after the start takes this screen off the back stack, so pressing
                    // back in MainActivity does not return here.
                    activity.finish();
                }
                break;
        }
    }
}
