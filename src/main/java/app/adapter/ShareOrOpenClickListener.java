/*
 * Handles taps on a saved creation: action 0 opens it in the preview screen, possibly after an ad,
 * and any other action shares its image through the system chooser. Both paths use the host
 * adapter's context, and both also reach the saved-creations activity's static instance, so that
 * screen must still be alive when a tap arrives.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.ads.AdManager;
import config.AppConfig;
import go.app.ailogomaker.activity.MySavedCreationActivity;
import go.app.ailogomaker.activity.PreviewActivity;
import go.app.ailogomaker.model.SaveCreationModel;
import network.NetworkUtils;
import app.state.DelayedActionTask;

public final class ShareOrOpenClickListener implements View.OnClickListener {

    /**
     * 0 opens the preview; every other value shares.
     */
    public final int action;
    public final SaveCreationModel model;
    public final MixedCategoryAdapter host;

    public ShareOrOpenClickListener(MixedCategoryAdapter mixedCategoryAdapter, SaveCreationModel saveCreationModel, int action) {

        this.action = action;
        this.host = mixedCategoryAdapter;
        this.model = saveCreationModel;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {

            case 0:
                // With ads on, a network available and a non-null host listener, the ad is shown
                // with a DelayedActionTask of code 19, and the preview is not started here.
                if (AppConfig.adsEnabled) {
                    if (NetworkUtils.isAvailable()) {
                        AdManager adManager = (AdManager) host.listener;
                        if (adManager != null) {
                            adManager.showAd(new DelayedActionTask(this, 19));
                            break;
                        }
                    }
                }

                AppConfig.previousScreen = "MySavedCreationActivity";
                Intent cIntent = new Intent(host.context, PreviewActivity.class);
                cIntent.putExtra("uri", model.getUri().toString());
                // NEW_TASK is set because the activity is started through the adapter's context,
                // which need not be an activity.
                cIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.host.context.startActivity(cIntent);
                // The saved-creations screen is closed once the preview has been started.
                MySavedCreationActivity.instance.finish();
                break;
            default:
                Context context = this.host.context;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                // With no active connection, the saved-creations screen shows its no-internet
                // layout and nothing is shared.
                if (!isConnected) {
                    MySavedCreationActivity.instance.binding.noInternetLayout.setVisibility(View.VISIBLE);
                } else {
                    try {
                        // The shared text names the app's package. The image goes out both as
                        // EXTRA_STREAM and as the data URI, and read permission is granted to the
                        // chosen app.
                        String shareText = "Download AI Logo Maker from https://play.google.com/store/apps/details?id=" +
                                context.getPackageName() +
                                "&hl=en";
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, shareText);
                        intent.putExtra(Intent.EXTRA_STREAM, model.getUri());
                        intent.setData(model.getUri());
                        intent.setType("image/*");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(Intent.createChooser(intent, "Share This Template..."));

                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }


        }
    }
}
