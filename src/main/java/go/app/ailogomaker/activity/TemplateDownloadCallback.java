/*
 * Downloads one template, chosen by category and id, once a permission request succeeds. onGranted
 * shows MainActivity's download dialog, calls the matching by-id API with id and key, and hands
 * the reply to a MainDataCallback whose type is this type minus one.
 */
package go.app.ailogomaker.activity;

import go.app.ailogomaker.util.AppFolders;
import com.nabinbhandari.android.permissions.PermissionHandler;

import go.app.ailogomaker.apis.ApiClient;
import go.app.ailogomaker.apis.ApiInterface;

/**
 * Starts a by-id download of one template for MainActivity. id and key go to the API unchanged,
 * and templateName becomes the template name on success.
 */
public final class TemplateDownloadCallback extends PermissionHandler {
    public final MainActivity activity;
    /**
     * Category 1 to 4; any other value makes onGranted show no dialog and send no request.
     */
    public final int type;
    public final String id;
    public final String key;
    public final String templateName;

    public TemplateDownloadCallback(MainActivity activity, int type, String id, String key, String templateName) {
        super();
        this.activity = activity;
        this.type = type;
        this.id = id;
        this.key = key;
        this.templateName = templateName;
    }

    // Type 1 = logo, 2 = poster, 3 = invitation, 4 = business card
    @Override
    public final void onGranted() {
        final MainActivity mainActivity = this.activity;
        // An AppFolders is built for the activity before any request, and the instance itself is
        // not kept.
        new AppFolders(mainActivity);
        final String key = this.key;
        final String id = this.id;
        final int type = this.type;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type == 4) {
                        mainActivity.downloadDialog.show();
                        // The dialog is shown before the call is queued; MainDataCallback closes
                        // it on failure or on an unsuccessful or empty reply.
                        ApiClient.getRetrofitClient().create(ApiInterface.class).getBCardByIdData(id, key).enqueue(new MainDataCallback(this, 3));
                    }
                } else {
                    mainActivity.downloadDialog.show();
                    ApiClient.getRetrofitClient().create(ApiInterface.class).getInvitationByIdData(id, key).enqueue(new MainDataCallback(this, 2));
                }
            } else {
                mainActivity.downloadDialog.show();
                ApiClient.getRetrofitClient().create(ApiInterface.class).getPostersByIdData(id, key).enqueue(new MainDataCallback(this, 1));
            }
        } else {
            mainActivity.downloadDialog.show();
            ApiClient.getRetrofitClient().create(ApiInterface.class).getLogoByIdData(id, key).enqueue(new MainDataCallback(this, 0));
        }
    }
}
