/*
 * Click handler for PreviewActivity's buttons, dispatched on the mode given at construction. The
 * actions are: open the saved file in a viewer, go back, go home, share, confirm deletion, or
 * recheck the connection. Opening and sharing both use pdfUri, and opening first turns it into a
 * FileProvider content URI under the package name plus ".provider". Share and the default mode
 * show noInternetLayout when the active network is absent or not connected.
 */
package go.app.ailogomaker.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;

import androidx.core.content.FileProvider;

import go.app.ailogomaker.util.AppFolders;

import go.app.ailogomaker.R;

import java.io.File;

public final class PreviewClickListener implements View.OnClickListener {
    public final int mode;
    public final PreviewActivity activity;

    public PreviewClickListener(PreviewActivity previewActivity, int mode) {
        this.mode = mode;
        this.activity = previewActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PreviewActivity previewActivity = this.activity;
        switch (mode) {
            case 0:
                Intent intent = new Intent("android.intent.action.VIEW");
                File file = null;
                try {
                    // A failure to resolve pdfUri to a File is rethrown unchecked, so it escapes
                    // the click handler.
                    file = AppFolders.toFile(previewActivity, previewActivity.pdfUri);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // pdfUri is overwritten with the content URI, so a share after opening sends this
                // URI.
                previewActivity.pdfUri = FileProvider.getUriForFile(previewActivity, previewActivity.getApplicationContext().getPackageName() + ".provider", file);
                intent.setDataAndType(previewActivity.pdfUri, "application/pdf");
                Intent chooser = Intent.createChooser(intent, "Open File");
                // The chooser gets FLAG_ACTIVITY_NEW_TASK so the viewer starts in its own task.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                previewActivity.startActivity(chooser);
                return;
            case 1:
                previewActivity.onBackPressed();
                return;
            case 2:
                Intent homeIntent = new Intent(previewActivity, MainActivity.class);
                previewActivity.startActivity(homeIntent);
                previewActivity.finish();
                return;
            case 3:
                // getActiveNetworkInfo() can return null when there is no network, so null and
                // not-connected both count as offline.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) previewActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                    previewActivity.binding.noInternetLayout.setVisibility(View.VISIBLE);
                    return;
                }
                try {
                    String shareText = "Download AI Logo Maker from https://play.google.com/store/apps/details?id=" + previewActivity.getPackageName() + "&hl=en";
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                    shareIntent.putExtra("android.intent.extra.STREAM", previewActivity.pdfUri);
                    shareIntent.setData(previewActivity.pdfUri);
                    shareIntent.setType(previewActivity.getIntent().hasExtra("tempId") ? "application/pdf" : "image/*");
                    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read pdfUri.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    previewActivity.startActivity(Intent.createChooser(shareIntent, "Share This Template..."));
                    return;
                } catch (Exception e) {
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            case 4:
                Dialog dialog = new Dialog(previewActivity);
                // The delete confirmation uses dialog_delete with a transparent window background
                // and cannot be dismissed by Back or an outside tap. The yes button gets mode 0 of
                // PreviewDeleteDialogListener and the no button gets mode 1.
                dialog.setContentView(R.layout.dialog_delete);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCancelable(false);
                Button btnYes = (Button) dialog.findViewById(R.id.btn_yes);
                Button btnNo = (Button) dialog.findViewById(R.id.btn_no);
                btnYes.setOnClickListener(new PreviewDeleteDialogListener(previewActivity, dialog, 0));
                btnNo.setOnClickListener(new PreviewDeleteDialogListener(previewActivity, dialog, 1));
                dialog.show();
                return;
            default:
                // The remaining mode rechecks the connection: it hides noInternetLayout once the
                // network is back, and shows it otherwise.
                NetworkInfo activeNetworkInfo2 = ((ConnectivityManager) previewActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (!(activeNetworkInfo2 != null && activeNetworkInfo2.isConnected())) {
                    previewActivity.binding.noInternetLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    previewActivity.binding.noInternetLayout.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
