package go.app.ailogomaker.activity;

import android.content.Intent;
import android.view.View;

import network.NetworkUtils;
import app.state.DelayedActionTask;
import config.AppConfig;

public final class DiffLanguageClickListener implements View.OnClickListener {
    public final int action;
    public final DiffLanguageActivity activity;

    /**
     * action 0 moves on (to the intro, or back to Settings when opened from there); any other value behaves like the back button.
     */
    public DiffLanguageClickListener(DiffLanguageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Show an ad first when enabled; the task continues to the next screen afterwards.
                if (AppConfig.adsEnabled && NetworkUtils.isNetworkAvailable() && activity.adManager != null)
                    activity.adManager.showAd(new DelayedActionTask(this, 14));
                else {
                    activity.startActivity(new Intent(activity, AppConfig.openedFrom.equalsIgnoreCase("SettingsActivity") ? SettingsActivity.class : IntroActivity.class));
                    activity.finish();
                }
                break;
            default:
                activity.onBackPressed();
                break;
        }
    }
}
