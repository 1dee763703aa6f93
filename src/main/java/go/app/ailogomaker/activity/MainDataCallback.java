/*
 * Handles the Retrofit reply for a by-id template request that a TemplateDownloadCallback starts,
 * and reads that request's fields through owner. The type code picks the category: 0 is logo, 1
 * poster, 2 invitation and any other value visiting card. Each category sets a base URL and an
 * ImageDownloadTask mode (4, 5, 2 and 0 in that order). A usable reply stores the poster list, the
 * first poster's sticker and text info and owner's templateName on MainActivity, then downloads
 * the first poster's background image. The download dialog is closed here only on failure or on an
 * unsuccessful or empty reply.
 */
package go.app.ailogomaker.activity;

import android.util.Log;

import com.google.android.gms.internal.measurement.Helpers;

import go.app.ailogomaker.model.MainDataByIdModel;
import go.app.ailogomaker.model.PostersDataByIdListModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import config.AppConfig;

public final class MainDataCallback implements Callback {
    /**
     * TemplateDownloadCallback passes its own type minus one, so business card 4 arrives as 3 and
     * takes the default branch.
     */
    public final int type;
    /**
     * The requesting TemplateDownloadCallback; its activity receives the results and its
     * templateName becomes the activity's templateName.
     */
    public final TemplateDownloadCallback owner;

    public MainDataCallback(TemplateDownloadCallback owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // Failures are logged under the "MainActivity" tag. Every type takes the same path.
        // The download dialog was shown for this request; a failure closes it.
        owner.activity.downloadDialog.dismiss();
        switch (type) {
            case 0:
                // String.valueOf turns a null message into the text "null", so Log.d always gets a
                // non-null string.
                Log.d("MainActivity", String.valueOf(throwable.getMessage()));
                break;
            case 1:
                Log.d("MainActivity", String.valueOf(throwable.getMessage()));
                break;
            case 2:
                Log.d("MainActivity", String.valueOf(throwable.getMessage()));
                break;
            default:
                Log.d("MainActivity", String.valueOf(throwable.getMessage()));
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // An unsuccessful response or a null body leaves the activity's lists and templateName
        // untouched and starts no download.
        // A failed or empty reply closes the download dialog and downloads nothing.
        if (!response.isSuccessful() || response.body() == null
                || ((MainDataByIdModel) response.body()).getPosterList() == null
                || ((MainDataByIdModel) response.body()).getPosterList().isEmpty()) {
            // Reached for an HTTP error, a null body, a null poster list or an empty one. Testing
            // for an empty list is what makes the get(0) calls below safe; an empty list under
            // code 200 still logs 200.
            Log.d("MainActivity", "no template in the reply: " + response.code());
            owner.activity.downloadDialog.dismiss();
            return;
        }
        TemplateDownloadCallback templateDownloadCallback = owner;
        switch (type) {
            case 0:
                // Always true at this point, because the guard above has already returned when
                // either condition fails.
                if (response.isSuccessful() && response.body() != null) {
                    templateDownloadCallback.activity.templateList = ((MainDataByIdModel) response.body()).getPosterList();
                    // Only the first poster is read. templateStickers receives its sticker info
                    // and templateTexts its text info, whatever the category.
                    templateDownloadCallback.activity.templateStickers = ((PostersDataByIdListModel) ((MainDataByIdModel) response.body()).getPosterList().get(0)).getSticker_info();
                    templateDownloadCallback.activity.templateTexts = ((PostersDataByIdListModel) ((MainDataByIdModel) response.body()).getPosterList().get(0)).getText_info();
                    // templateName comes from the owner's templateName, not from the response.
                    templateDownloadCallback.activity.templateName = templateDownloadCallback.templateName;
                    // The logo base URL comes from AppConfig.urls. No separator is inserted, so a
                    // base ending in "logo/" and an image "a1.png" give a URL ending
                    // "logo/a1.png".
                    String logoUrl = AppConfig.urls.getUrl_logo();
                    // The download URL is this category's base URL joined with the first poster's
                    // post_back_img. templateList was assigned just above, so this reads the
                    // new list.
                    if (Helpers.builder(logoUrl).append(((PostersDataByIdListModel) templateDownloadCallback.activity.templateList.get(0)).getPost_back_img()).toString() != null) {
                        // Mode 4 is used for the logo category. The URL is built a second time
                        // from the same inputs, so it matches the one tested above.
                        new ImageDownloadTask(templateDownloadCallback.activity, 4).execute(new String[]{Helpers.builder(logoUrl).append(((PostersDataByIdListModel) templateDownloadCallback.activity.templateList.get(0)).getPost_back_img()).toString()});
                        break;
                    }
                }
                break;
            case 1:
                if (response.isSuccessful() && response.body() != null) {
                    templateDownloadCallback.activity.templateList = ((MainDataByIdModel) response.body()).getPosterList();
                    templateDownloadCallback.activity.templateStickers = ((PostersDataByIdListModel) ((MainDataByIdModel) response.body()).getPosterList().get(0)).getSticker_info();
                    templateDownloadCallback.activity.templateTexts = ((PostersDataByIdListModel) ((MainDataByIdModel) response.body()).getPosterList().get(0)).getText_info();
                    templateDownloadCallback.activity.templateName = templateDownloadCallback.templateName;
                    String posterUrl = AppConfig.urls.getUrl_poster();
                    if (Helpers.builder(posterUrl).append(((PostersDataByIdListModel) templateDownloadCallback.activity.templateList.get(0)).getPost_back_img()).toString() != null) {
                        // Poster category: poster base URL with ImageDownloadTask mode 5.
                        new ImageDownloadTask(templateDownloadCallback.activity, 5).execute(new String[]{Helpers.builder(posterUrl).append(((PostersDataByIdListModel) templateDownloadCallback.activity.templateList.get(0)).getPost_back_img()).toString()});
                        break;
                    }
                }
                break;
            case 2:
                if (response.isSuccessful() && response.body() != null) {
                    templateDownloadCallback.activity.templateList = ((MainDataByIdModel) response.body()).getPosterList();
                    templateDownloadCallback.activity.templateStickers = ((PostersDataByIdListModel) ((MainDataByIdModel) response.body()).getPosterList().get(0)).getSticker_info();
                    templateDownloadCallback.activity.templateTexts = ((PostersDataByIdListModel) ((MainDataByIdModel) response.body()).getPosterList().get(0)).getText_info();
                    templateDownloadCallback.activity.templateName = templateDownloadCallback.templateName;
                    String invitationUrl = AppConfig.urls.getUrl_invitation();
                    if (Helpers.builder(invitationUrl).append(((PostersDataByIdListModel) templateDownloadCallback.activity.templateList.get(0)).getPost_back_img()).toString() != null) {
                        // Invitation category: invitation base URL with mode 2.
                        new ImageDownloadTask(templateDownloadCallback.activity, 2).execute(new String[]{Helpers.builder(invitationUrl).append(((PostersDataByIdListModel) templateDownloadCallback.activity.templateList.get(0)).getPost_back_img()).toString()});
                        break;
                    }
                }
                break;
            // Type 3 and any unknown type land here and use the visiting-card base URL with mode
            // 0.
            default:
                if (response.isSuccessful() && response.body() != null) {
                    templateDownloadCallback.activity.templateList = ((MainDataByIdModel) response.body()).getPosterList();
                    templateDownloadCallback.activity.templateStickers = ((PostersDataByIdListModel) ((MainDataByIdModel) response.body()).getPosterList().get(0)).getSticker_info();
                    templateDownloadCallback.activity.templateTexts = ((PostersDataByIdListModel) ((MainDataByIdModel) response.body()).getPosterList().get(0)).getText_info();
                    templateDownloadCallback.activity.templateName = templateDownloadCallback.templateName;
                    String visitingCardUrl = AppConfig.urls.getUrl_visitingcard();
                    if (Helpers.builder(visitingCardUrl).append(((PostersDataByIdListModel) templateDownloadCallback.activity.templateList.get(0)).getPost_back_img()).toString() != null) {
                        new ImageDownloadTask(templateDownloadCallback.activity, 0).execute(new String[]{Helpers.builder(visitingCardUrl).append(((PostersDataByIdListModel) templateDownloadCallback.activity.templateList.get(0)).getPost_back_img()).toString()});
                        break;
                    }
                }
                break;
        }
    }
}
