/*
 * Acts when the preview dialog closes: it records this screen as the previous one. It then either
 * shows the loaded interstitial, passing an ActionCallback built with this listener and 17, or
 * opens PreviewActivity with the exported PDF's file Uri, the "Poster" way and the template id.
 */
package go.app.ailogomaker.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import go.app.ailogomaker.R;

import callbacks.ActionCallback;
import config.AppConfig;

import java.io.File;

import network.NetworkUtils;

public final class PreviewDismissListener implements DialogInterface.OnDismissListener {
    public final LogoCreateActivity activity;
    public PreviewDismissListener(LogoCreateActivity activity) { this.activity = activity; }
    @Override public final void onDismiss(DialogInterface dialogInterface) {
        LogoCreateActivity activity = this.activity;

        try {
            AppConfig.previousScreen = "LogoCreateActivity";

            // The ad path needs ads enabled, a connection and an existing adManager; if any of
            // these is missing, the preview opens directly.
            if (AppConfig.adsEnabled && NetworkUtils.isConnected()) {
                if (activity.adManager != null) {
                    activity.adManager.showAd(new ActionCallback(this, 17));
                    return;
                }
            }
            Intent intent = new Intent(activity, PreviewActivity.class);
            // pdfPath must have been set by the export; if it is null, new File throws and a
            // retry toast is shown.
            intent.putExtra("pdfuri", Uri.fromFile(new File(activity.pdfPath)));
            intent.putExtra("way", "Poster");
            intent.putExtra("tempId", activity.templateId);
            activity.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getText(R.string.plzTryAgain), Toast.LENGTH_SHORT).show();
        }
    }
}
