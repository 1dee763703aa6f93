package callbacks;

import android.content.Intent;
import android.net.Uri;

import adcallback.NextActionListener;
import go.app.ailogomaker.activity.LogoCreateActivity;
import go.app.ailogomaker.activity.PreviewActivity;
import go.app.ailogomaker.activity.PreviewDismissListener;

import java.io.File;

/**
 * What runs after an interstitial closes. Kind 17 (PreviewDismissListener, after a PDF export):
 * opens the exported PDF in PreviewActivity, the same way the listener does when no ad is shown.
 */
public final class ActionCallback implements NextActionListener {
    public final Object value;
    public final int kind;

    public ActionCallback(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onNextAction() {
        // value must be the PreviewDismissListener that built this callback; kind is not checked
        // before the cast.
        LogoCreateActivity activity = ((PreviewDismissListener) this.value).activity;
        Intent intent = new Intent(activity, PreviewActivity.class);
        // The extras match those the listener sends when no ad is shown; pdfPath must already name
        // the exported file.
        intent.putExtra("pdfuri", Uri.fromFile(new File(activity.pdfPath)));
        intent.putExtra("way", "Poster");
        intent.putExtra("tempId", activity.templateId);
        activity.startActivity(intent);
    }
}
