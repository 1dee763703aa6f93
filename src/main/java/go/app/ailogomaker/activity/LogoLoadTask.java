/*
 * Splits work between the background thread and the UI thread, with taskId choosing the path and
 * defaulting to 1. On the export path the background step runs the Uri copy only above API 28, and
 * the UI step starts the follow-up save task. On the rebuild path the background step fills
 * activity.layersByOrder, and applyLoadResult reads that map on the UI thread, so the map is
 * complete before any view is created. Both background steps return true.
 */
package go.app.ailogomaker.activity;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import config.AppConfig;
import ids.ViewIdHelper;
import app.sticker.StickerView;
import app.sticker2.TextStickerView;

import go.app.ailogomaker.R;
import go.app.ailogomaker.model.ElementInfo;
import go.app.ailogomaker.model.TextInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * taskId 0 copies the export to a content Uri and then chains a MediaSaveTask; any other id
 * rebuilds the stickers from the saved text and element infos.
 */
public final class LogoLoadTask extends AsyncTask {
    public final LogoCreateActivity activity;
    /**
     * Only the constructors set it; the one-argument constructor picks 1, the rebuild path.
     */
    public int taskId;

    public LogoLoadTask(LogoCreateActivity activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    public LogoLoadTask(LogoCreateActivity activity) {
        this(activity, 1);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (taskId) {
            case 0:
                Void[] voidArr = (Void[]) params;
                LogoCreateActivity activity = this.activity;
                try {
                    // SDK_INT above P means API 29 or later. On older versions nothing is copied,
                    // yet the task still returns true and the save task is still chained.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        LogoCreateActivity.copyFileToUri(activity, AppConfig.exportPath);
                    }
                } catch (NullPointerException unused) {
                }

                return Boolean.valueOf(true);
            default:
                String[] paramss = (String[]) params;
                LogoCreateActivity activity1 = this.activity;
                // A new map replaces any earlier one, so layers from a previous rebuild do not
                // linger.
                activity1.layersByOrder = new HashMap();
                // Text infos go in first and element infos second, and put keeps the last value
                // for a key. A text and an element that both have order 2 therefore leave only the
                // element.
                Iterator textInfos = activity1.textInfos.iterator();
                while (textInfos.hasNext()) {
                    TextInfo textInfo = (TextInfo) textInfos.next();
                    activity1.layersByOrder.put(textInfo.getORDER(), textInfo);
                }
                Iterator elementInfos = activity1.elementInfos.iterator();
                while (elementInfos.hasNext()) {

                    ElementInfo elementInfo = (ElementInfo) elementInfos.next();
                    activity1.layersByOrder.put(elementInfo.getORDER(), elementInfo);
                }
                return Boolean.valueOf(true);
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Both ids pass the Boolean result to applyLoadResult, which holds the per-task UI work.
        switch (taskId) {
            case 0:
                applyLoadResult((Boolean) obj);
                return;
            default:
                applyLoadResult((Boolean) obj);
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        // Both cases only call the superclass method; nothing is prepared before doInBackground.
        switch (taskId) {
            case 1:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    public final void applyLoadResult(Boolean result) {
        switch (taskId) {
            case 0:
                // The MediaSaveTask receives this task and id 1, and it starts only after the
                // background copy has finished.
                super.onPostExecute(result);
                new MediaSaveTask(this, 1).execute(new Void[0]);
                break;
            default:
                // This first StickerView is only a starting value, and each element layer below
                // replaces it before use.
                StickerView stickerView = new StickerView(this.activity);
                super.onPostExecute(result);
                // Old children are removed first so a rebuild does not stack new views over the
                // previous ones.
                this.activity.binding.txtStkrRel.removeAllViews();
                // The order keys must be mutually comparable, or the sort throws. Views are added
                // in ascending order, so a higher order comes later in the child list and is drawn
                // on top by default: orders 3, 1, 2 are added as 1, 2, 3.
                ArrayList orders = new ArrayList<>(this.activity.layersByOrder.keySet());
                Collections.sort(orders);
                int size = orders.size();
                for (int i = 0; i < size; i++) {

                    Object layer = this.activity.layersByOrder.get(orders.get(i));
                    if (layer instanceof ElementInfo) {
                        String stickerPath = ((ElementInfo) layer).getSTKR_PATH();
                        // Each element gets a new StickerView, whether its path is empty, its
                        // file exists or the file is gone.
                        if (stickerPath.equals("")) {
                            stickerView = new StickerView(this.activity);
                        } else {

                            File stickerDir = new File(this.activity.getFilesDir(), ".AI Logo Maker Stickers/category1");
                            // If the sticker folder in internal files can neither be found nor
                            // created, a toast is shown and the method returns. Views already
                            // added stay, the remaining layers are skipped, and the progress bar
                            // stays visible.
                            if (stickerDir.exists() || stickerDir.mkdirs()) {
                                File dcimStickerDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Invitation Stickers/category1");

                                if (dcimStickerDir.exists()) {
                                    File stickerFile = new File(stickerPath);

                                    if (stickerFile.exists()) {
                                        stickerView = new StickerView(this.activity);
                                    } else {
                                        stickerView = new StickerView(this.activity);
                                        stickerFile.getName().replace(".png", "");
                                    }
                                } else {
                                    File stickerFile = new File(stickerPath);

                                    if (stickerFile.exists()) {
                                        stickerView = new StickerView(this.activity);
                                    } else {
                                        stickerView = new StickerView(this.activity);
                                        stickerFile.getName().replace(".png", "");
                                    }
                                }
                            } else {
                                Log.d("", "Can't create directory to save image.");
                                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.create_dir_err), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // The view is attached to txtStkrRel before its bounds, sizes and info are
                        // set.
                        this.activity.binding.txtStkrRel.addView(stickerView);
                        LogoCreateActivity logoCreateActivity = this.activity;
                        StickerView stickerView3 = stickerView;
                        // setBounds gets the activity's canvas size, while mainWidth and
                        // mainHeight get mainRel's pixel size as it is at this moment.
                        stickerView3.setBounds(logoCreateActivity.canvasWidth, logoCreateActivity.canvasHeight);
                        float mainWidth = ((float) this.activity.binding.mainRel.getWidth());
                        float mainHeight = ((float) this.activity.binding.mainRel.getHeight());
                        stickerView3.mainWidth = mainWidth;
                        stickerView3.mainHeight = mainHeight;
                        stickerView3.setComponentInfo((ElementInfo) layer);
                        int lastId = ViewIdHelper.lastId;
                        // Each view gets a fresh id from View.generateViewId.
                        stickerView3.setId(View.generateViewId());
                        stickerView3.resetSize();
                        // The activity receives the sticker's callbacks, and the border starts
                        // hidden so no loaded layer shows a selection frame.
                        stickerView3.callback = this.activity;
                        StickerView stickerView4 = stickerView3;
                        stickerView4.setBorderVisibility(false);
                        LogoCreateActivity logoCreateActivity2 = this.activity;
                        // The counter grows by one for each element and each text layer added; it
                        // is not reset here.
                        logoCreateActivity2.loadedLayerCount++;
                    } else {
                        TextStickerView textStickerView = new TextStickerView(this.activity);
                        this.activity.binding.txtStkrRel.addView(textStickerView);
                        TextInfo textInfo = (TextInfo) layer;
                        textStickerView.applyTextInfo(textInfo);
                        int lastId = ViewIdHelper.lastId;
                        textStickerView.setId(View.generateViewId());
                        textStickerView.resetLayoutScale();
                        textStickerView.stickerListener = this.activity;
                        textStickerView.setBorderVisibility(false);
                        LogoCreateActivity logoCreateActivity3 = this.activity;
                        // These activity fields are overwritten by each text layer, so after the
                        // loop they hold the values of the text with the highest order.
                        logoCreateActivity3.fontName = textInfo.getFONT_NAME();
                        textInfo.getTEXT_COLOR();
                        textInfo.getSHADOW_COLOR();
                        logoCreateActivity3.textShadowProgress = textInfo.getSHADOW_PROG();
                        logoCreateActivity3.textAlpha = textInfo.getTEXT_ALPHA();
                        textInfo.getBG_DRAWABLE();
                        logoCreateActivity3.bgAlpha = textInfo.getBG_ALPHA();
                        textInfo.getROTATION();
                        textInfo.getBG_COLOR();
                        this.activity.loadedLayerCount++;
                        textStickerView.applyTextStyles();
                    }
                }
                // These steps run only when every layer was processed; an early return above skips
                // them.
                this.activity.binding.progressBarUR.setVisibility(View.GONE);
                this.activity.binding.imgUndo.setVisibility(View.VISIBLE);
                this.activity.binding.imgRedo.setVisibility(View.VISIBLE);
                break;
        }
    }
}
