package go.app.ailogomaker.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.AdManager;
import config.AppConfig;
import network.NetworkUtils;
import app.state.DelayedActionTask;

/**
 * Settings handler: 0 goes back, 1 opens languages, 2 shares the app, 3 opens the store page, 4
 * opens AppConfig.privacyPolicyUrl, and any other mode opens the developer page.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int mode) {
        this.mode = mode;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SettingsActivity settingsActivity = this.activity;
        switch (mode) {
            case 0:
                settingsActivity.onBackPressed();
                return;
            case 1:
                // When an ad is shown, this method returns and navigation is left to the ad
                // callback.
                if (AppConfig.adsEnabled && NetworkUtils.isConnected()) {
                    AdManager adManager = settingsActivity.adView;
                    if (adManager != null) {
                        adManager.showAd(new DelayedActionTask(this, 18));
                        return;
                    }
                }
                // The caller is recorded before the language screen starts. Settings then finishes
                // so Back does not return to it.
                AppConfig.openedFrom = "SettingsActivity";
                Intent intent = new Intent(settingsActivity, DiffLanguageActivity.class);
                settingsActivity.startActivity(intent);
                settingsActivity.finish();
                return;
            case 2:
                String packageName = settingsActivity.getPackageName();
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.SUBJECT", "Share This Application");
                StringBuilder sb = new StringBuilder();
                // Plain-text share of the store link built from this package name.
                sb.append("Download AILogoMaker from https://play.google.com/store/apps/details?id=");
                sb.append(packageName);
                sb.append("&hl=en");
                intent2.putExtra("android.intent.extra.TEXT", sb.toString());
                settingsActivity.startActivity(Intent.createChooser(intent2, "Share This Application"));
                return;
            case 3:
                String packageName2 = settingsActivity.getPackageName();
                try {
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName2 + "&hl=en")));
                    return;
                } catch (ActivityNotFoundException e) {
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName2)));
                    return;
                }
            case 4:
                settingsActivity.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(AppConfig.privacyPolicyUrl)));
                return;
            default:
                try {
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://developer?id=" + AppConfig.developerId)));
                    return;
                } catch (ActivityNotFoundException e) {
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=" + AppConfig.developerId + "&hl=en")));
                    return;
                }
        }
    }
}
