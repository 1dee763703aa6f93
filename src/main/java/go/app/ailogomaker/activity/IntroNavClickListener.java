/*
 * Click handler that takes the user from IntroActivity to MainActivity, first trying an ad. Both
 * mode branches run the same steps. With ads enabled, a connection and an AdManager present, the
 * ad is shown with a DelayedActionTask holding this listener and 15, and the click returns without
 * navigating. Otherwise MainActivity starts straight away.
 */
package go.app.ailogomaker.activity;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;
import config.AppConfig;
import network.NetworkUtils;
import app.state.DelayedActionTask;

public final class IntroNavClickListener implements View.OnClickListener {
    public final int mode;
    public final IntroActivity activity;

    public IntroNavClickListener(IntroActivity introActivity, int mode) {
        this.mode = mode;
        this.activity = introActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        IntroActivity introActivity = this.activity;
        switch (mode) {
            case 0:
                if (AppConfig.adsEnabled && NetworkUtils.isConnected()) {
                    AdManager adManager = introActivity.adManager;
                    if (adManager != null) {
                        // Returning here means this click itself never starts MainActivity on the
                        // ad path.
                        adManager.showAd(new DelayedActionTask(this, 15));
                        return;
                    }
                }
                Intent intent = new Intent(introActivity, MainActivity.class);
                introActivity.startActivity(intent);
                // finish() removes IntroActivity so Back from MainActivity does not return to it;
                // afterNavigation() runs once the switch has been requested.
                introActivity.finish();
                introActivity.afterNavigation();
                return;
            default:
                if (AppConfig.adsEnabled && NetworkUtils.isConnected()) {
                    AdManager adManager = introActivity.adManager;
                    if (adManager != null) {
                        adManager.showAd(new DelayedActionTask(this, 15));
                        return;
                    }
                }
                Intent mainIntent = new Intent(introActivity, MainActivity.class);
                introActivity.startActivity(mainIntent);
                introActivity.finish();
                introActivity.afterNavigation();
                return;
        }
    }
}
