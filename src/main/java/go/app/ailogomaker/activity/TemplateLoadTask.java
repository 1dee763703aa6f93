/*
 * Copies one TemplateInfo from the activity's templates list into LogoCreateActivity while a
 * non-cancelable progress dialog is shown. onPreExecute creates activity.progressDialog, and
 * doInBackground picks the template and fills templateId, frameName, tempPath, ratio, overlay
 * settings and seekValue. onPostExecute then starts loading the background for templates of type
 * USER. The chosen index is kept in templateIndex so that onPostExecute reads the same template.
 */
package go.app.ailogomaker.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import go.app.ailogomaker.R;
import go.app.ailogomaker.model.TemplateInfo;

public final class TemplateLoadTask extends AsyncTask<String, String, Boolean> {

    public final LogoCreateActivity activity;
    public int templateIndex = 0;

    public TemplateLoadTask(LogoCreateActivity activity) {
        this.activity = activity;
    }

    // Copies the selected template's settings into the activity.
    @Override
    public final Boolean doInBackground(String[] params) {
        // With categoryId 0 the index comes from params[0], so "2" selects templates.get(2).
        // Otherwise params are ignored and the first template is always used.
        if (this.activity.categoryId == 0) {
            templateIndex = Integer.parseInt(params[0]);
        } else {
            templateIndex = 0;
        }
        TemplateInfo templateInfo = (TemplateInfo) this.activity.templates.get(templateIndex);
        this.activity.templateId = templateInfo.getTEMPLATE_ID();
        this.activity.frameName = templateInfo.getFRAME_NAME();
        this.activity.tempPath = templateInfo.getTEMP_PATH();
        this.activity.ratio = templateInfo.getRATIO();
        this.activity.profileType = templateInfo.getPROFILE_TYPE();
        String seekValue = templateInfo.getSEEK_VALUE();
        this.activity.tempColor = templateInfo.getTEMPCOLOR();
        this.activity.overlayName = templateInfo.getOVERLAY_NAME();
        this.activity.overlayOpacity = templateInfo.getOVERLAY_OPACITY();
        templateInfo.getOVERLAY_BLUR();
        // seekValue is parsed last, so a non-numeric value throws only after the other fields are
        // already copied.
        this.activity.seekValue = Integer.parseInt(seekValue);
        return true;
    }

    @Override
    public final void onPostExecute(Boolean bool) {
        super.onPostExecute(bool);
        if (((TemplateInfo) this.activity.templates.get(this.templateIndex)).getTYPE().equals("USER")) {
            // Category templates pass frameName to loadTemplateBackground, while saved ones call
            // loadBackgroundFromPath with only the ratio. Types other than USER load no background
            // here.
            if (this.activity.categoryId != 0) {
                this.activity.loadTemplateBackground(this.activity.ratio, this.activity.frameName, "created");
            } else {
                this.activity.loadBackgroundFromPath(this.activity.ratio, "created");
            }
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        this.activity.progressDialog = new ProgressDialog(this.activity);
        this.activity.progressDialog.setMessage(this.activity.getResources().getString(R.string.plzwait));
        // ContentLoadTask dismisses whatever activity.progressDialog holds, so this dialog stays
        // until that happens.
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }
}
