package go.app.ailogomaker.activity;

import android.os.AsyncTask;

/**
 * doInBackground does no work. onPostExecute runs on the UI thread, clears txtStkrRel, then
 * reloads the template.
 */
public final class ClearPreviewTask extends AsyncTask {
    public final LogoCreateActivity activity;

    public ClearPreviewTask(LogoCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPreExecute() {
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        return "yes";
    }


    @Override
    public final void onPostExecute(Object obj) {
        LogoCreateActivity activity = this.activity;
        activity.binding.txtStkrRel.removeAllViews();
        // tempPath must be non-null. Both branches reload by templateId passed as a string.
        if (activity.tempPath.equals("")) {
            new ContentLoadTask(activity)
                    .execute(new String[]{"" + activity.templateId});
        } else {
            new ContentLoadTask(activity)
                    .execute(new String[]{"" + activity.templateId});
        }

    }
}
