/*
 * Downloads the images a chosen template needs, then hands the template to the editor. The work
 * runs as a chain of two tasks on the same MainActivity: doInBackground calls runDownload off the
 * main thread, and onPostExecute calls finishDownload on the main thread, which either starts the
 * next task or ends the chain. The two tasks share data only through the activity, whose
 * templateList item 0 and templateStickers entries are rewritten in place so each remote image
 * name becomes a local file path. The last task passes those lists to LogoCreateActivity and
 * closes MainActivity, or hands off to the ad manager instead.
 */
package go.app.ailogomaker.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import go.app.ailogomaker.util.AppFolders;
import go.app.ailogomaker.model.PostersDataByIdListModel;
import go.app.ailogomaker.model.StickerInfoModel;
import app.messaging2.DelayedStartTask;
import network.NetworkUtils;
import app.state.DelayedActionTask;
import config.AppConfig;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

/**
 * Downloads template images on a worker thread, with the mode choosing the work. Modes 0, 2, 4 and
 * 5 fetch one file from strings[0] and store its local path as the back image of
 * templateList item 0. Modes 1, 3, 6 and any other value fetch every sticker image in
 * templateStickers. In finishDownload each single-file mode starts a list mode: 0 starts 1, 2
 * starts 3, 4 starts 7 (default) and 5 starts 6.
 */
public final class ImageDownloadTask extends AsyncTask {
    /**
     * Local path of the most recent file written; each download overwrites it, so after a list
     * mode it holds the last sticker's path, for example .../image_00003.png when the third
     * sticker was the last one saved.
     */
    public String filePath;
    /**
     * Last path segment of the most recent source, found with lastIndexOf("/"); a name with no
     * slash is used whole, since -1 plus 1 is index 0. Only the single-file modes build the saved
     * file's path from it.
     */
    public String fileName;
    /**
     * Set when a download of this task fails; finishDownload then only closes the dialog.
     */
    public boolean failed;
    /**
     * Chooses the branch in runDownload and finishDownload; values 0 to 6 have their own cases,
     * and anything else, such as the 7 started after mode 4, takes the default branch.
     */
    public final int mode;
    /**
     * Holds the shared template data: templateStickers, templateList and templateTexts, plus the
     * download dialog, ad manager, sizePosition and templateName that are read when the chain
     * ends.
     */
    public final MainActivity activity;


    /**
     * Keeps a reference to the activity, not a copy of its lists, so downloads write straight into
     * the activity's own template data.
     */
    public ImageDownloadTask(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;

    }

    /**
     * Fetches each sticker of a poster template from the poster base URL into posterTemplates, in
     * list order, and replaces each sticker's st_image with the saved path. Stickers whose
     * st_image is null or empty are skipped but still use up their index, so saved names can have
     * gaps. Any IOException ends the whole loop: stickers before it already point at local files,
     * later ones keep their remote names, and failed makes finishDownload stop the chain.
     */
    private void downloadPosterImages() {


        // st_image is appended to this base with no separator added, so any slash between them
        // must come from one of the two strings.
        String RESOURCE_URL = AppConfig.urls.getUrl_poster();
        try {

            // The list is read by index from the worker thread for the whole loop, and its size is
            // checked again on each pass.
            for (int i = 0; i < activity.templateStickers.size(); i++) {

                // equalsIgnoreCase with an empty string matches only the empty string, so this is
                // a plain emptiness test.
                if (((StickerInfoModel) activity.templateStickers.get(i)).getSt_image() != null && !((StickerInfoModel) activity.templateStickers.get(i)).getSt_image().equalsIgnoreCase("")) {
                    URL url = new URL(RESOURCE_URL + ((StickerInfoModel) activity.templateStickers.get(i)).getSt_image());

                    // This first connection is used only to read the content length; the bytes
                    // themselves come from a second request made by url.openStream().
                    URLConnection conn = url.openConnection();
                    conn.connect();

                    int lengthOfFile = conn.getContentLength();

                    // Buffers the network stream in 8192-byte blocks while the copy loop below
                    // reads it 1024 bytes at a time.
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);

                    // fileName is refreshed for every sticker, but the saved path below is built
                    // from image_name instead.
                    fileName = ((StickerInfoModel) activity.templateStickers.get(i)).getSt_image().substring(((StickerInfoModel) activity.templateStickers.get(i)).getSt_image().lastIndexOf("/") + 1);
                    // The saved name depends on list position, not on the remote name: index 0
                    // becomes image_00001.png and index 11 becomes image_00012.png. The same names
                    // are reused for every template, so a later download overwrites an earlier
                    // one's files in this folder.
                    String image_name = "image_" + String.format(Locale.US, "%05d", i + 1) + ".png";

                    filePath = AppFolders.posterTemplates.getAbsolutePath() + "/" + image_name;
                    // FileOutputStream truncates any existing file at this path before writing.
                    OutputStream output = new FileOutputStream(filePath);
                    // Copy chunk; read may return fewer bytes than this, so only count bytes are
                    // written on each pass.
                    byte data[] = new byte[1024];

                    long total = 0;

                    int count;
                    // read returns -1 only at end of stream, so the loop copies every byte the
                    // server sends.
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // Progress is a whole percent of the current file only, so it restarts
                        // near 0 for each sticker; for example 512 of 2048 bytes gives 512 * 100 /
                        // 2048 = 25. total is a long, so total * 100 stays exact for files past
                        // about 21 MB, where an int product would overflow.
                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        output.write(data, 0, count);
                    }

                    // The local path is stored only after the file is fully written and closed, so
                    // a sticker whose copy throws keeps its remote name.
                    output.flush();
                    output.close();
                    input.close();

                    ((StickerInfoModel) activity.templateStickers.get(i)).setSt_image(filePath);

                }
            }

        } catch (IOException e) {
            // The exception is logged and not rethrown, so doInBackground still returns normally
            // and only this flag reports the failure.
            failed = true;
            android.util.Log.e("Error +: ", String.valueOf(e.getMessage()));
        }

    }

    /**
     * Same steps as downloadPosterImages, but with the logo base URL and the logoTemplates folder;
     * runs for any mode outside 0 to 6, which includes the 7 that mode 4 starts.
     */
    private void downloadLogoImages() {


        String RESOURCE_URL = AppConfig.urls.getUrl_logo();
        try {

            for (int i = 0; i < activity.templateStickers.size(); i++) {

                if (((StickerInfoModel) activity.templateStickers.get(i)).getSt_image() != null && !((StickerInfoModel) activity.templateStickers.get(i)).getSt_image().equalsIgnoreCase("")) {
                    URL url = new URL(RESOURCE_URL + ((StickerInfoModel) activity.templateStickers.get(i)).getSt_image());

                    URLConnection conn = url.openConnection();
                    conn.connect();

                    int lengthOfFile = conn.getContentLength();

                    InputStream input = new BufferedInputStream(url.openStream(), 8192);

                    fileName = ((StickerInfoModel) activity.templateStickers.get(i)).getSt_image().substring(((StickerInfoModel) activity.templateStickers.get(i)).getSt_image().lastIndexOf("/") + 1);
                    String image_name = "image_" + String.format(Locale.US, "%05d", i + 1) + ".png";

                    // Index-based names as in downloadPosterImages, so the stickers of successive
                    // logo templates overwrite the same image_00001.png, image_00002.png and
                    // further files.
                    filePath = AppFolders.logoTemplates.getAbsolutePath() + "/" + image_name;
                    OutputStream output = new FileOutputStream(filePath);
                    byte data[] = new byte[1024];

                    long total = 0;

                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        output.write(data, 0, count);
                    }

                    output.flush();
                    output.close();
                    input.close();

                    ((StickerInfoModel) activity.templateStickers.get(i)).setSt_image(filePath);

                }
            }

        } catch (IOException e) {
            failed = true;
            android.util.Log.e("Error +: ", String.valueOf(e.getMessage()));
        }

    }

    /**
     * Does the download work for the current mode on the calling thread; it is called from
     * doInBackground, so it runs on the worker thread, and code added here must not touch views.
     * Single-file modes read only strings[0]; list modes ignore strings, so follow-up tasks can be
     * started with an empty array.
     */
    public final void runDownload(String... strings) {
        switch (mode) {
            // Business card background: saved under its remote file name in businessCardTemplates,
            // so a URL ending in /bg/card1.png is written to businessCardTemplates/card1.png.
            case 0:
                try {
                    // strings[0] must be present, and templateList must have an item 0 to
                    // receive the saved path.
                    java.net.URL url = new java.net.URL(strings[0]);
                    java.net.URLConnection conn = url.openConnection();
                    conn.connect();
                    int lengthOfFile = conn.getContentLength();
                    java.io.InputStream input = new java.io.BufferedInputStream(url.openStream(), 8192);
                    String string = strings[0];
                    fileName = string.substring(string.lastIndexOf("/") + 1);

                    filePath = AppFolders.businessCardTemplates.getAbsolutePath() + "/" + fileName;
                    java.io.OutputStream output = new java.io.FileOutputStream(filePath);
                    byte[] data = new byte[1024];
                    long total = 0;

                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        output.write(data, 0, count);
                    }

                    output.flush();
                    output.close();
                    input.close();

                    ((PostersDataByIdListModel) activity.templateList.get(0)).setPost_back_img(filePath);

                } catch (IOException io) {
                    failed = true;
                    android.util.Log.e("Error +: ", String.valueOf(io.getMessage()));
                }
                break;
            // Business card stickers: base URL from getUrl_visitingcard and files in
            // businessCardTemplates, named by index as in downloadPosterImages.
            case 1:

                String RESOURCE_URL = AppConfig.urls.getUrl_visitingcard();
                try {

                    for (int i = 0; i < activity.templateStickers.size(); i++) {

                        if (((StickerInfoModel) activity.templateStickers.get(i)).getSt_image() != null && !((StickerInfoModel) activity.templateStickers.get(i)).getSt_image().equalsIgnoreCase("")) {
                            URL url = new URL(RESOURCE_URL + ((StickerInfoModel) activity.templateStickers.get(i)).getSt_image());

                            URLConnection conn = url.openConnection();
                            conn.connect();

                            int lengthOfFile = conn.getContentLength();

                            InputStream input = new BufferedInputStream(url.openStream(), 8192);

                            fileName = ((StickerInfoModel) activity.templateStickers.get(i)).getSt_image().substring(((StickerInfoModel) activity.templateStickers.get(i)).getSt_image().lastIndexOf("/") + 1);
                            String image_name = "image_" + String.format(Locale.US, "%05d", i + 1) + ".png";

                            filePath = AppFolders.businessCardTemplates.getAbsolutePath() + "/" + image_name;
                            OutputStream output = new FileOutputStream(filePath);
                            byte data[] = new byte[1024];

                            long total = 0;

                            int count;
                            while ((count = input.read(data)) != -1) {
                                total += count;
                                publishProgress("" + (int) ((total * 100) / lengthOfFile));
                                output.write(data, 0, count);
                            }

                            output.flush();
                            output.close();
                            input.close();

                            ((StickerInfoModel) activity.templateStickers.get(i)).setSt_image(filePath);

                        }
                    }

                } catch (IOException e) {
                    failed = true;
                    android.util.Log.e("Error +: ", String.valueOf(e.getMessage()));
                }
                break;
            // Invitation background, stored in invitationTemplates under its remote file name;
            // mode 3 follows with the stickers.
            case 2:

                try {
                    java.net.URL url = new java.net.URL(strings[0]);
                    java.net.URLConnection conn = url.openConnection();
                    conn.connect();
                    int lengthOfFile = conn.getContentLength();
                    java.io.InputStream input = new java.io.BufferedInputStream(url.openStream(), 8192);
                    String string = strings[0];
                    fileName = string.substring(string.lastIndexOf("/") + 1);

                    filePath = AppFolders.invitationTemplates.getAbsolutePath() + "/" + fileName;
                    java.io.OutputStream output = new java.io.FileOutputStream(filePath);
                    byte[] data = new byte[1024];
                    long total = 0;

                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        output.write(data, 0, count);
                    }

                    output.flush();
                    output.close();
                    input.close();

                    ((PostersDataByIdListModel) activity.templateList.get(0)).setPost_back_img(filePath);

                } catch (IOException io) {
                    failed = true;
                    android.util.Log.e("Error +: ", String.valueOf(io.getMessage()));
                }
                break;

            // Invitation stickers: invitation base URL and the invitationTemplates folder.
            case 3:

                String RESOURCE_URL1 = AppConfig.urls.getUrl_invitation();
                try {

                    for (int i = 0; i < activity.templateStickers.size(); i++) {

                        if (((StickerInfoModel) activity.templateStickers.get(i)).getSt_image() != null && !((StickerInfoModel) activity.templateStickers.get(i)).getSt_image().equalsIgnoreCase("")) {
                            URL url = new URL(RESOURCE_URL1 + ((StickerInfoModel) activity.templateStickers.get(i)).getSt_image());

                            URLConnection conn = url.openConnection();
                            conn.connect();

                            int lengthOfFile = conn.getContentLength();

                            InputStream input = new BufferedInputStream(url.openStream(), 8192);

                            fileName = ((StickerInfoModel) activity.templateStickers.get(i)).getSt_image().substring(((StickerInfoModel) activity.templateStickers.get(i)).getSt_image().lastIndexOf("/") + 1);
                            String image_name = "image_" + String.format(Locale.US, "%05d", i + 1) + ".png";

                            filePath = AppFolders.invitationTemplates.getAbsolutePath() + "/" + image_name;
                            OutputStream output = new FileOutputStream(filePath);
                            byte data[] = new byte[1024];

                            long total = 0;

                            int count;
                            while ((count = input.read(data)) != -1) {
                                total += count;
                                publishProgress("" + (int) ((total * 100) / lengthOfFile));
                                output.write(data, 0, count);
                            }

                            output.flush();
                            output.close();
                            input.close();

                            ((StickerInfoModel) activity.templateStickers.get(i)).setSt_image(filePath);

                        }
                    }

                } catch (IOException e) {
                    failed = true;
                    android.util.Log.e("Error +: ", String.valueOf(e.getMessage()));
                }
                break;

            // Logo background, stored in logoTemplates under its remote name; the follow-up task
            // later writes the stickers into the same folder as image_00001.png and onward.
            case 4:
                try {
                    java.net.URL url = new java.net.URL(strings[0]);
                    java.net.URLConnection conn = url.openConnection();
                    conn.connect();
                    int lengthOfFile = conn.getContentLength();
                    java.io.InputStream input = new java.io.BufferedInputStream(url.openStream(), 8192);
                    String string = strings[0];
                    fileName = string.substring(string.lastIndexOf("/") + 1);

                    filePath = AppFolders.logoTemplates.getAbsolutePath() + "/" + fileName;
                    java.io.OutputStream output = new java.io.FileOutputStream(filePath);
                    byte[] data = new byte[1024];
                    long total = 0;

                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        output.write(data, 0, count);
                    }

                    output.flush();
                    output.close();
                    input.close();

                    ((PostersDataByIdListModel) activity.templateList.get(0)).setPost_back_img(filePath);

                } catch (IOException io) {
                    failed = true;
                    android.util.Log.e("Error +: ", String.valueOf(io.getMessage()));
                }
                break;
            // Poster background in posterTemplates; mode 6 then fetches the poster stickers.
            case 5:
                try {
                    java.net.URL url = new java.net.URL(strings[0]);
                    java.net.URLConnection conn = url.openConnection();
                    conn.connect();
                    int lengthOfFile = conn.getContentLength();
                    java.io.InputStream input = new java.io.BufferedInputStream(url.openStream(), 8192);
                    String string = strings[0];
                    fileName = string.substring(string.lastIndexOf("/") + 1);

                    filePath = AppFolders.posterTemplates.getAbsolutePath() + "/" + fileName;
                    java.io.OutputStream output = new java.io.FileOutputStream(filePath);
                    byte[] data = new byte[1024];
                    long total = 0;

                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        output.write(data, 0, count);
                    }

                    output.flush();
                    output.close();
                    input.close();

                    ((PostersDataByIdListModel) activity.templateList.get(0)).setPost_back_img(filePath);
                } catch (IOException e) {
                    failed = true;
                    Log.e("Error +: ", String.valueOf(e.getMessage()));

                }

                break;


            // Poster stickers, started after mode 5.
            case 6:

                downloadPosterImages();
                break;
            // Reached by mode 7 after a logo background, and by any value outside 0 to 6.
            default:

                downloadLogoImages();


        }

    }

    /**
     * Runs on the main thread after runDownload. string is always null because doInBackground
     * returns null. Single-file modes start their list follow-up, and list modes close the dialog
     * and open LogoCreateActivity.
     * After a failed download every mode only closes the dialog.
     */
    public final void finishDownload(String string) {
        Intent intent;
        // The template is incomplete, so the home screen stays, as when its request fails.
        if (failed) {
            activity.downloadDialog.dismiss();
            return;
        }
        // Modes 0, 2, 4 and 5 leave the dialog open and start a new task that fetches the stickers
        // of the same template, so one dialog spans both downloads; the other modes end the chain.
        switch (mode) {
            case 0:
                super.onPostExecute(string);
                // A fresh task starts with failed false and reads the stickers from the same
                // activity; the empty String array keeps the cast in doInBackground valid.
                new ImageDownloadTask(activity, 1).execute(new String[0]);

                break;
            case 1:
                super.onPostExecute(string);

                // Dismissed before the ad check, so the dialog is closed on both the ad path and
                // the direct launch.
                activity.downloadDialog.dismiss();

                // An ad is tried only when ads are enabled, a network is available and the ad
                // manager exists; if any check fails, the editor opens at once.
                if (AppConfig.adsEnabled && NetworkUtils.isNetworkAvailable() && activity.adManager != null) {
                    // Returning skips the launch below in this method; only the callback object,
                    // built from this task and the number 19, is handed on.
                    activity.adManager.showAd(new DelayedStartTask(this, 19));
                    return;
                }

                intent = new Intent(this.activity, LogoCreateActivity.class);
                // The lists now hold the local paths written by runDownload, so the editor
                // receives files on disk rather than remote names for each downloaded image.
                intent.putParcelableArrayListExtra("template", activity.templateList);
                intent.putParcelableArrayListExtra("text", activity.templateTexts);
                intent.putParcelableArrayListExtra("sticker", activity.templateStickers);
                // Fixed extras, identical in every list branch: profile Background, catId 1,
                // loadUserFrame false and Temp_Type MY_TEMP.
                intent.putExtra("profile", "Background");
                intent.putExtra("catId", 1);
                intent.putExtra("loadUserFrame", false);
                intent.putExtra("sizeposition", activity.sizePosition);
                intent.putExtra("ratio", activity.templateName);
                intent.putExtra("Temp_Type", "MY_TEMP");


                activity.startActivity(intent);
                // finish removes this MainActivity, so going back from the editor does not return
                // to it.
                activity.finish();
                break;
            case 2:
                super.onPostExecute(string);
                new ImageDownloadTask(activity, 3).execute(new String[0]);
                break;
            // Same ending as mode 1, except that the ad callback is a DelayedActionTask built with
            // the number 17.
            case 3:
                super.onPostExecute(string);
                activity.downloadDialog.dismiss();

                if (AppConfig.adsEnabled && NetworkUtils.isNetworkAvailable() && activity.adManager != null) {
                    activity.adManager.showAd(new DelayedActionTask(this, 17));
                    return;
                }
                intent = new Intent(this.activity, LogoCreateActivity.class);
                intent.putParcelableArrayListExtra("template", activity.templateList);
                intent.putParcelableArrayListExtra("text", activity.templateTexts);
                intent.putParcelableArrayListExtra("sticker", activity.templateStickers);
                intent.putExtra("profile", "Background");
                intent.putExtra("catId", 1);
                intent.putExtra("loadUserFrame", false);
                intent.putExtra("sizeposition", activity.sizePosition);
                intent.putExtra("ratio", activity.templateName);
                intent.putExtra("Temp_Type", "MY_TEMP");

                activity.startActivity(intent);
                activity.finish();
                break;
            // Mode 7 has no case of its own, so the logo stickers are fetched by the default
            // branch of runDownload and ended by the default branch here.
            case 4:
                super.onPostExecute(string);
                new ImageDownloadTask(activity, 7).execute(new String[0]);
                break;
            // Poster background done; mode 6 fetches the poster stickers.
            case 5:
                super.onPostExecute(string);
                new ImageDownloadTask(activity, 6).execute(new String[0]);

                break;

            // Ends the poster chain the same way mode 1 ends the business card chain.
            case 6:
                super.onPostExecute(string);
                activity.downloadDialog.dismiss();
                if (AppConfig.adsEnabled && NetworkUtils.isNetworkAvailable() && activity.adManager != null) {
                    activity.adManager.showAd(new DelayedStartTask(this, 19));
                    return;
                }
                intent = new Intent(this.activity, LogoCreateActivity.class);
                intent.putParcelableArrayListExtra("template", activity.templateList);
                intent.putParcelableArrayListExtra("text", activity.templateTexts);
                intent.putParcelableArrayListExtra("sticker", activity.templateStickers);
                intent.putExtra("profile", "Background");
                intent.putExtra("catId", 1);
                intent.putExtra("loadUserFrame", false);
                intent.putExtra("sizeposition", activity.sizePosition);
                intent.putExtra("ratio", activity.templateName);
                intent.putExtra("Temp_Type", "MY_TEMP");

                activity.startActivity(intent);
                activity.finish();
                break;

            // Ends the logo chain started by mode 4, and also any task made with an unknown mode.
            default:
                super.onPostExecute(string);
                activity.downloadDialog.dismiss();
                if (AppConfig.adsEnabled && NetworkUtils.isNetworkAvailable() && activity.adManager != null) {
                    activity.adManager.showAd(new DelayedStartTask(this, 19));
                    return;
                }
                intent = new Intent(this.activity, LogoCreateActivity.class);
                intent.putParcelableArrayListExtra("template", activity.templateList);
                intent.putParcelableArrayListExtra("text", activity.templateTexts);
                intent.putParcelableArrayListExtra("sticker", activity.templateStickers);
                intent.putExtra("profile", "Background");
                intent.putExtra("catId", 1);
                intent.putExtra("loadUserFrame", false);
                intent.putExtra("sizeposition", activity.sizePosition);
                intent.putExtra("ratio", activity.templateName);
                intent.putExtra("Temp_Type", "MY_TEMP");

                activity.startActivity(intent);
                activity.finish();
        }
    }

    /**
     * Every branch makes the same call, so the mode changes nothing here. params must be an actual
     * String array, as with execute(new String[0]); String arguments passed one by one would be
     * packed into an Object array by the raw execute, and the cast would throw.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                runDownload((String[]) params);
                break;
            case 1:
                runDownload((String[]) params);
                break;
            case 2:
                runDownload((String[]) params);
                break;
            case 3:
                runDownload((String[]) params);
                break;
            case 4:
                runDownload((String[]) params);
                break;
            case 5:
                runDownload((String[]) params);
                break;
            case 6:
                runDownload((String[]) params);
                break;
            default:
                runDownload((String[]) params);
                break;
        }
        // No result is passed on; success or failure reaches finishDownload only through the
        // failed field.
        return null;
    }

    /**
     * Called by AsyncTask on the main thread after doInBackground; every branch forwards to
     * finishDownload, where the mode actually matters.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0:

                finishDownload((String) result);
                break;
            case 1:
                finishDownload((String) result);
                break;
            case 2:
                finishDownload((String) result);
                break;
            case 3:
                finishDownload((String) result);
                break;
            case 4:
                finishDownload((String) result);
                break;
            case 5:
                finishDownload((String) result);
                break;
            case 6:
                finishDownload((String) result);
                break;
            default:
                finishDownload((String) result);
                break;
        }
    }

    /**
     * Every branch only calls the base method, which does nothing, so the download dialog that
     * finishDownload dismisses is not opened here.
     */
    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                super.onPreExecute();
                break;
            case 1:
                super.onPreExecute();
                break;
            case 2:
                super.onPreExecute();
                break;
            case 3:
                super.onPreExecute();
                break;
            case 4:
                super.onPreExecute();
                break;
            case 5:
                super.onPreExecute();
                break;
            case 6:
                super.onPreExecute();
                break;
            default:
                super.onPreExecute();
                break;
        }
    }
}
