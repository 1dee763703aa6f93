package app.task;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import ads.interstitial.InterstitialAdapter;
import app.ads.AdManager;
import app.sticker.StickerView;
import bitmaps.BitmapLoader;
import config.AppConfig;
import go.app.ailogomaker.R;
import go.app.ailogomaker.activity.DeferredTask;
import go.app.ailogomaker.activity.ElementLoaderTask;
import go.app.ailogomaker.activity.LogoCreateActivity;
import go.app.ailogomaker.model.AddLinksModel;
import go.app.ailogomaker.model.ElementInfo;

/**
 * One Runnable for three jobs, picked by kind:
 * 8: (off the main thread) writes the rendered export, LogoCreateActivity.exportBitmap, to a temp
 *    file and prepares where it is published (the AppConfig export fields), then posts
 *    DeferredTask(this, 4) on the main-thread handler passed in;
 * 10: (off the main thread) reads the image of a link sticker picked in the add-link sheet and adds
 *    it to the canvas as an image sticker, as a sticker picked from the sticker screen is added;
 * 11: closes an AdManager's loading dialog and shows its interstitial.
 */
public final class LinkSaveTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Kind 8: (DeferredTask whose target is an ElementLoaderTask, Handler); kind 10:
     * (LogoCreateActivity, AddLinksModel); kind 11: (AdManager, InterstitialAdapter).
     */
    public LinkSaveTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                // Every kind other than 8 and 10 takes the AdManager path, so target must then be
                // an AdManager.
                saveExport();
                return;
            case 10:
                loadLinkSticker();
                return;
            default:
                AdManager manager = (AdManager) target;
                // The dialog belongs to the manager's activity, so it is only touched while that
                // activity is alive.
                if (manager.dialog.isShowing() && AppConfig.isActivityAlive(manager.activity)) {
                    manager.dialog.dismiss();
                }
                ((InterstitialAdapter) payload).show();
                return;
        }
    }

    /**
     * saveMode 1 is JPG, anything else PNG (PDF, mode 2, does not come here). Above API 28 the
     * image gets a pending MediaStore entry under Pictures/<app name>, which LogoLoadTask 0 fills
     * from the temp file and MediaSaveTask publishes; below it, the file path there is prepared.
     */
    private void saveExport() {
        // Kind 8 needs a DeferredTask whose target is an ElementLoaderTask, or this cast throws.
        LogoCreateActivity activity = ((ElementLoaderTask) ((DeferredTask) target).target).activity;
        boolean jpg = activity.saveMode == 1;
        String name = "Logo_" + System.currentTimeMillis() + (jpg ? ".jpg" : ".png");
        File temp = new File(activity.getCacheDir(), name);
        Bitmap bitmap = activity.exportBitmap;
        // Without an export bitmap no file is written, but the paths are still set and
        // DeferredTask 4 is still posted.
        if (bitmap != null) {
            try (FileOutputStream out = new FileOutputStream(temp)) {
                // Quality 100, which PNG ignores because it is lossless.
                bitmap.compress(jpg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // A failed write is only logged. The later steps still run against an empty or
                // partial temp file.
                e.printStackTrace();
            }
        }
        AppConfig.tempFilePath = temp.getPath();
        String folder = activity.getString(R.string.app_name);
        // Above 28 means API 29 and up, where RELATIVE_PATH and IS_PENDING exist.
        if (Build.VERSION.SDK_INT > 28) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, jpg ? "image/jpeg" : "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folder);
            // IS_PENDING 1 hides the entry from other apps until it is cleared.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            // insert can return null, and then both exportPath and savedImageUri are null.
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            AppConfig.exportPath = uri;
            AppConfig.savedImageUri = uri;
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
            // The result of mkdirs is ignored, and a folder that already exists is fine.
            dir.mkdirs();
            File file = new File(dir, name);
            AppConfig.savedImagePath = file.getPath();
            AppConfig.savedImageUri = Uri.fromFile(file);
        }
        ((Handler) payload).post(new DeferredTask(this, 4));
    }

    /**
     * The sticker image is an asset ("file:///android_asset/..." as AddLinkSheetFragment builds
     * it) or a file path. A sticker that cannot be read adds nothing.
     */
    private void loadLinkSticker() {
        final LogoCreateActivity activity = (LogoCreateActivity) target;
        String image = ((AddLinksModel) payload).getSticker_img();
        final String assetPrefix = "file:///android_asset/";
        Bitmap bitmap = null;
        if (image != null && image.startsWith(assetPrefix)) {
            try (InputStream in = activity.getAssets().open(image.substring(assetPrefix.length()))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (image != null) {
            // Anything without the prefix is treated as a file path. decodeFile returns null when
            // it cannot decode the file.
            bitmap = BitmapFactory.decodeFile(image);
        }
        // A null image, an unreadable asset or an undecodable file all stop here, and nothing is
        // added.
        if (bitmap == null) {
            return;
        }
        final Bitmap stickerBitmap = bitmap;
        // This runs off the main thread, so the views are changed only on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addLinkSticker(activity, stickerBitmap);
            }
        });
    }

    /**
     * Same placement as a sticker picked from the sticker screen (LogoCreateActivity, request
     * 9092): a 140 dp sticker centred on the canvas, selected, then the link dialog. The bitmap is
     * kept in the element info and written to a file when the design is saved.
     */
    private static void addLinkSticker(LogoCreateActivity activity, Bitmap bitmap) {
        // The selection is cleared before the new sticker is added and given its border.
        activity.clearSelection();
        ElementInfo elementInfo = new ElementInfo();
        // Example: with mainRel 1080 px wide and 70 dp at 210 px (density 3), POS_X is 330, which
        // centres the 140 dp box.
        elementInfo.setPOS_X(activity.binding.mainRel.getWidth() / 2 - BitmapLoader.dpToPx(activity, 70.0f));
        elementInfo.setPOS_Y(activity.binding.mainRel.getHeight() / 2 - BitmapLoader.dpToPx(activity, 70.0f));
        elementInfo.setWIDTH(BitmapLoader.dpToPx(activity, 140.0f));
        elementInfo.setHEIGHT(BitmapLoader.dpToPx(activity, 140.0f));
        elementInfo.setROTATION(0.0f);
        elementInfo.setRES_ID("");
        elementInfo.setBITMAP(bitmap);
        elementInfo.setCOLORTYPE("colored");
        elementInfo.setTYPE("STICKER");
        elementInfo.setSTC_OPACITY(255);
        elementInfo.setSTC_COLOR(0);
        elementInfo.setSTKR_PATH("");
        elementInfo.setSTC_HUE(1);
        elementInfo.setFIELD_ONE(1);
        elementInfo.setFIELD_TWO("0,0");

        StickerView stickerView = new StickerView(activity);
        stickerView.setBounds(activity.canvasWidth, activity.canvasHeight);
        stickerView.mainWidth = activity.binding.mainRel.getWidth();
        stickerView.mainHeight = activity.binding.mainRel.getHeight();
        stickerView.setFromAddText(true);
        stickerView.setComponentInfo(elementInfo);
        // A generated id keeps this view's id unique among the canvas children.
        stickerView.setId(View.generateViewId());
        activity.binding.txtStkrRel.addView(stickerView);
        stickerView.callback = activity;
        stickerView.setBorderVisibility(true);
        activity.pushUndoState();
        // As for a text link sticker, the link's value is asked for the new (selected) sticker.
        activity.showInfoDialog();
    }
}
