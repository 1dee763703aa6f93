/*
 * Runs one of four jobs chosen by type. Types 0 and 1 download a background for
 * BackgroundsActivity or CreateActivity and open the UCrop cropper on it. Type 2 copies a drawable
 * to an element's sticker path for LogoCreateActivity and adds it as a sticker. Any other value
 * downloads a sticker for StickersActivity and returns its path as the activity result. host is
 * cast to the activity each type expects, so the two must match. For downloads, path carries the
 * saved file from doInBackground to onPostExecute, and null there means the download failed.
 */
package go.app.ailogomaker.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import app.sticker.StickerView;

import go.app.ailogomaker.util.AppFolders;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import go.app.ailogomaker.R;
import go.app.ailogomaker.model.ElementInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import constants.AppConstants;
import config.AppConfig;

public final class ImageLoaderTask extends AsyncTask
{

    public final BaseActivity host;
    public String path;
    /**
     * Holds the ElementInfo for type 2. Downloads overwrite it with the file name taken from the
     * URL.
     */
    public Object item;
    public final int type;


    public ImageLoaderTask(BaseActivity host, int type)
    {
        this.type = type;
        this.host = host;

    }


    /**
     * Always uses type 2, for copying one template element.
     */
    public ImageLoaderTask(LogoCreateActivity host, Object item)
    {
        this.type = 2;
        this.host = host;
        this.item = item;
    }


    @Override
    public final void onPreExecute() {
        switch (type) {
            case 0:
            case 1:

                super.onPreExecute();
                // Types 0 and 1 share this case and pick the dialog by type. The default case
                // assumes a StickersActivity host.
                if (type == 0)
                    ((BackgroundsActivity) host).downloadDialog.show();
                else
                    ((CreateActivity) host).downloadDialog.show();
                break;
            case 2:
                // Type 2 shows no dialog here; the activity's progressDialog is closed in
                // onPostExecute once all layers have finished.
                super.onPreExecute();
                break;

            default:
                super.onPreExecute();
                ((StickersActivity) host).loadingDialog.show();
        }
    }


    @Override
    public final Object doInBackground(Object[] inputs) {
        switch (type) {
            case 0:
            case 1:
                // Downloads return null, so onPostExecute passes null on and onDownloadFinished
                // checks path instead.
                downloadFile((String[]) inputs);
                return null;

            case 2:
                String[] names = (String[]) inputs;
                LogoCreateActivity activity = (LogoCreateActivity) host;
                path = ((ElementInfo) item).getSTKR_PATH();
                try {

                    // names[0] is a drawable name in this package; a failed lookup or decode
                    // yields false.
                    int id = activity.getResources().getIdentifier(names[0], "drawable", activity.getPackageName());
                    Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), id);
                    // Returns whatever AppConfig.saveBitmap reports; a null bitmap falls through
                    // to false.
                    if (bitmap != null)
                        return AppConfig.saveBitmap(activity, bitmap, path);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;

            default:
                downloadFile((String[]) inputs);
                return null;
        }
    }

    // Downloads the file at the given URL into the host's folder, publishing the progress in percent.
    public final void downloadFile(String... urls) {
        switch (type) {
            case 0:
            case 1:
                String localFilePath;
                try {
                    URL url = new URL(urls[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // The content length reported by the server is used only as the divisor for
                    // progress. Example: with 2048 bytes and 1024 read so far, progress is
                    // 1024*100/2048 = 50.
                    int fileLength = connection.getContentLength();

                    InputStream inputStream = new BufferedInputStream(url.openStream(), 8192);
                    String urlString = urls[0];
                    // The file name is everything after the last slash. A URL ending in /a.png
                    // gives a.png, and a string with no slash is used whole.
                    String fileName = urlString.substring(urlString.lastIndexOf("/") + 1);
                    item = fileName;
                    // The target folder is AppFolders.backgrounds plus the host's
                    // selectedBackground. That folder must already exist, or FileOutputStream
                    // throws and path becomes null.
                    if (type == 0)
                        localFilePath = AppFolders.backgrounds.getAbsolutePath() + "/" +
                                ((BackgroundsActivity) host).selectedBackground;
                    else
                        localFilePath = AppFolders.backgrounds.getAbsolutePath() + "/" +
                                ((CreateActivity) host).selectedBackground;
                    path = localFilePath + "/" + fileName;

                    OutputStream outputStream = new FileOutputStream(path);

                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
                    // Reads up to 1024 bytes at a time and publishes progress before writing each
                    // chunk. total is a long, so total*100 does not overflow for large files.
                    while ((count = inputStream.read(data)) != -1) {
                        total += count;
                        publishProgress("" + (int) ((total * 100) / fileLength));
                        outputStream.write(data, 0, count);
                    }

                    outputStream.flush();
                    outputStream.close();
                    inputStream.close();

                } catch (IOException e) {
                    // No file: onDownloadFinished then leaves the screen as it is.
                    path = null;
                    Log.e("Error +: ", String.valueOf(e.getMessage()));
                } catch (IllegalArgumentException | NullPointerException e) {
                    // Only type 1 logs these exceptions; type 0 fails silently with path null.
                    path = null;
                    if (type == 1)
                        Log.e("Error +: ", String.valueOf(e.getMessage()));
                }
                break;

            default:
                String localFilePath1;

                try {
                    URL url = new URL(urls[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    int fileLength = connection.getContentLength();

                    InputStream inputStream = new BufferedInputStream(url.openStream(), 8192);
                    String urlString = urls[0];
                    String fileName = urlString.substring(urlString.lastIndexOf("/") + 1);
                    item = fileName;

                    // Stickers are saved under AppFolders.stickers plus the host's stickerName
                    // folder.
                    localFilePath1 = AppFolders.stickers.getAbsolutePath() + "/" +
                            ((StickersActivity) host).stickerName;
                    path = localFilePath1 + "/" + fileName;
                    OutputStream outputStream = new FileOutputStream(path);

                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
                    while ((count = inputStream.read(data)) != -1) {
                        total += count;
                        publishProgress("" + (int) ((total * 100) / fileLength));
                        outputStream.write(data, 0, count);
                    }

                    outputStream.flush();
                    outputStream.close();
                    inputStream.close();

                } catch (IOException e) {
                    path = null;
                    Log.e("Error +: ", String.valueOf(e.getMessage()));
                } catch (IllegalArgumentException ignored) {
                    path = null;
                } catch (NullPointerException ignored) {
                    path = null;
                }
                break;
        }
    }

    @Override
    public final void onPostExecute(Object input) {

        // All download types go through onDownloadFinished, which branches on type again.
        switch (type) {
            case 0:
                onDownloadFinished((String) input);
                break;
            case 1:
                onDownloadFinished((String) input);
                break;
            case 2:
                Boolean inputBoolean = (Boolean) input;
                super.onPostExecute(inputBoolean);
                LogoCreateActivity activity = (LogoCreateActivity) host;
                // loadedLayerCount counts every finished copy, saved or not, so the progress dialog
                // closes once it equals the layersByOrder size.
                activity.loadedLayerCount++;
                if (activity.layersByOrder.size() == activity.loadedLayerCount) {
                    activity.layersReady = true;
                }

                if (inputBoolean) {
                    StickerView sticker = new StickerView(activity);
                    activity.binding.txtStkrRel.addView(sticker);

                    // Bounds use the edit canvas size, while mainWidth and mainHeight come from
                    // mainRel's current width and height, which are 0 if it has not been laid out
                    // yet.
                    float addWidth = activity.canvasWidth;
                    float addHeight = activity.canvasHeight;
                    sticker.setBounds(addWidth, addHeight);

                    float mainWidth = activity.binding.mainRel.getWidth();
                    float mainHeight = activity.binding.mainRel.getHeight();
                    sticker.mainWidth = mainWidth;
                    sticker.mainHeight = mainHeight;

                    sticker.setComponentInfo((ElementInfo) item);
                    int viewIdSeed = AppConstants.viewIdSeed;
                    sticker.setId(View.generateViewId());
                    sticker.resetSize();

                    sticker.callback = activity;

                    sticker.setBorderVisibility(false);
                }

                // This is checked after the sticker is added, so the last layer is on screen
                // before the dialog closes.
                if (activity.layersReady) {
                    activity.progressDialog.dismiss();
                }
                break;

            default:
                onDownloadFinished((String) input);
                break;
        }
    }

    /**
     * Runs on the main thread. Each branch dismisses its dialog, stops when path is null, and
     * otherwise hands the file on.
     */
    public final void onDownloadFinished(String inputs) {
        switch (type) {
            case 0:
                super.onPostExecute(inputs);

                BackgroundsActivity backgroundsActivity = (BackgroundsActivity) host;
                // The dialog closes first, whether or not the download worked.
                backgroundsActivity.downloadDialog.dismiss();
                // A failed download leaves the list on screen to pick from again.
                if (path == null)
                    break;

                Uri sourceUri = Uri.fromFile(new File(path));
                // The millisecond time gives each crop file a new name, so earlier crops are not
                // overwritten.
                String fileName = "CropImage_BG" + System.currentTimeMillis() + ".png";
                Uri destinationUri = Uri.fromFile(new File(AppFolders.backgroundCrops, fileName));

                String[] ratio;
                // ratio is a "width:height" string. For example, "16:9" gives a fixed 16 by 9
                // crop. A value without a colon, or with parts that are not numbers, throws here.
                ratio = backgroundsActivity.ratio.split(":");
                int width = Integer.parseInt(ratio[0]);
                int height = Integer.parseInt(ratio[1]);
                UCrop.Options options = new UCrop.Options();
                options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                options.setToolbarColor(backgroundsActivity.getResources().getColor(R.color.white));
                options.setFreeStyleCropEnabled(false);

                // UCrop starts its crop screen for a result, which comes back to the host
                // activity.
                UCrop.of(sourceUri, destinationUri)
                        .withOptions(options)
                        .withAspectRatio(width, height)
                        .start(backgroundsActivity);

                break;

            case 1:
                super.onPostExecute(inputs);

                CreateActivity createActivity = (CreateActivity) host;
                createActivity.downloadDialog.dismiss();
                if (path == null)
                    break;

                Uri sourceUri1 = Uri.fromFile(new File(path));
                String fileName1 = "CropImage_BG" + System.currentTimeMillis() + ".png";
                Uri destinationUri1 = Uri.fromFile(new File(AppFolders.backgroundCrops, fileName1));

                UCrop.Options options1 = new UCrop.Options();
                options1.setCompressionFormat(Bitmap.CompressFormat.PNG);
                options1.setToolbarColor(createActivity.getResources().getColor(R.color.white));
                options1.setFreeStyleCropEnabled(false);
                // Unlike type 0, here the user picks the ratio. Index 0 makes 1:1 the starting
                // choice, and 1.91:1 is given as 800 by 418.
                options1.setAspectRatioOptions(0,
                        new AspectRatio("1:1", 1f, 1f),
                        new AspectRatio("16:9", 16f, 9f),
                        new AspectRatio("9:16", 9f, 16f),
                        new AspectRatio("1.91:1", 800f, 418f),
                        new AspectRatio("4:3", 4f, 3f),
                        new AspectRatio("3:4", 3f, 4f),
                        new AspectRatio("5:4", 5f, 4f),
                        new AspectRatio("4:5", 4f, 5f));
                UCrop.of(sourceUri1, destinationUri1).withOptions(options1).start(createActivity);


                break;

            default:
                super.onPostExecute(inputs);

                StickersActivity activity = (StickersActivity) host;
                activity.loadingDialog.dismiss();
                if (path == null)
                    break;

                // On success, the downloaded sticker's file path goes back to the caller under the
                // "sticker" extra and the screen closes.
                Intent intent = new Intent();
                intent.putExtra("sticker", path);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();

                break;
        }
    }



}
