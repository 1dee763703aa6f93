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
    public int taskId;

    public LogoLoadTask(LogoCreateActivity activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    public LogoLoadTask(LogoCreateActivity activity) {
        this(activity, 1);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (taskId) {
            case 0:
                Void[] voidArr = (Void[]) objArr;
                LogoCreateActivity activity = this.activity;
                try {
                    // The copy runs only above API 28; a NullPointerException from it is
                    // swallowed, and the task still reports true.
                    if (Build.VERSION.SDK_INT > 28) {
                        LogoCreateActivity.copyFileToUri(activity, AppConfig.exportPath);
                    }
                } catch (NullPointerException unused) {
                }

                return Boolean.valueOf(true);
            default:
                String[] paramss = (String[]) objArr;
                LogoCreateActivity activity1 = this.activity;
                // Both kinds of info are keyed by ORDER, so two infos with the same order keep
                // only the last one put.
                activity1.bitmapCache = new HashMap();
                Iterator it = activity1.textInfos.iterator();
                while (it.hasNext()) {
                    TextInfo textInfo = (TextInfo) it.next();
                    activity1.bitmapCache.put(textInfo.getORDER(), textInfo);
                }
                Iterator it2 = activity1.elementInfos.iterator();
                while (it2.hasNext()) {

                    ElementInfo next = (ElementInfo) it2.next();
                    activity1.bitmapCache.put(next.getORDER(), next);
                }
                return Boolean.valueOf(true);
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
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
                super.onPostExecute((Object) result);
                new MediaSaveTask(this, 1).execute(new Void[0]);
                break;
            default:
                StickerView stickerView = new StickerView(this.activity);
                super.onPostExecute((Object) result);
                this.activity.binding.txtStkrRel.removeAllViews();
                // Sorting the keys rebuilds the views in ORDER sequence, which fixes their z-order
                // in the container.
                ArrayList arrayList = new ArrayList<>(this.activity.bitmapCache.keySet());
                Collections.sort(arrayList);
                int size = arrayList.size();
                for (int i10 = 0; i10 < size; i10++) {

                    Object obj = this.activity.bitmapCache.get(arrayList.get(i10));
                    if (obj instanceof ElementInfo) {
                        String str = ((ElementInfo) obj).getSTKR_PATH();
                        // Each element gets a new StickerView, whether its path is empty, its
                        // file exists or the file is gone.
                        if (str.equals("")) {
                            stickerView = new StickerView(this.activity);
                        } else {

                            File file = new File(this.activity.getFilesDir(), ".AI Logo Maker Stickers/category1");
                            if (file.exists() || file.mkdirs()) {
                                File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Invitation Stickers/category1");

                                if (file2.exists()) {
                                    File file3 = new File(str);

                                    if (file3.exists()) {
                                        stickerView = new StickerView(this.activity);
                                    } else {
                                        stickerView = new StickerView(this.activity);
                                        file3.getName().replace(".png", "");
                                    }
                                } else {
                                    File file4 = new File(str);

                                    if (file4.exists()) {
                                        stickerView = new StickerView(this.activity);
                                    } else {
                                        stickerView = new StickerView(this.activity);
                                        file4.getName().replace(".png", "");
                                    }
                                }
                            } else {
                                Log.d("", "Can't create directory to save image.");
                                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.create_dir_err), 0).show();
                                // Returning here leaves the loading layout visible and the editor
                                // hidden.
                                return;
                            }
                        }
                        this.activity.binding.txtStkrRel.addView(stickerView);
                        LogoCreateActivity logoCreateActivity = this.activity;
                        StickerView stickerView3 = stickerView;
                        // Bounds and main size must be set before setComponentInfo so the element
                        // is placed against the current canvas.
                        stickerView3.setBounds(logoCreateActivity.canvasWidth, logoCreateActivity.canvasHeight);
                        float floatValue = ((float) this.activity.binding.mainRel.getWidth());
                        float floatValue2 = ((float) this.activity.binding.mainRel.getHeight());
                        stickerView3.mainWidth = floatValue;
                        stickerView3.mainHeight = floatValue2;
                        stickerView3.setComponentInfo((ElementInfo) obj);
                        int lastId = ViewIdHelper.lastId;
                        stickerView3.setId(View.generateViewId());
                        stickerView3.resetSize();
                        stickerView3.callback = this.activity;
                        StickerView stickerView4 = stickerView3;
                        stickerView4.setBorderVisibility(false);
                        LogoCreateActivity logoCreateActivity2 = this.activity;
                        logoCreateActivity2.unusedInt++;
                    } else {
                        TextStickerView textStickerView2 = new TextStickerView(this.activity);
                        this.activity.binding.txtStkrRel.addView(textStickerView2);
                        TextInfo textInfo = (TextInfo) obj;
                        textStickerView2.applyTextInfo(textInfo);
                        int lastId = ViewIdHelper.lastId;
                        textStickerView2.setId(View.generateViewId());
                        textStickerView2.resetLayoutScale();
                        textStickerView2.stickerListener = this.activity;
                        textStickerView2.setBorderVisibility(false);
                        LogoCreateActivity logoCreateActivity3 = this.activity;
                        logoCreateActivity3.fontName = textInfo.getFONT_NAME();
                        textInfo.getTEXT_COLOR();
                        textInfo.getSHADOW_COLOR();
                        logoCreateActivity3.textShadowProgress = textInfo.getSHADOW_PROG();
                        logoCreateActivity3.textAlpha = textInfo.getTEXT_ALPHA();
                        textInfo.getBG_DRAWABLE();
                        logoCreateActivity3.bgAlpha = textInfo.getBG_ALPHA();
                        textInfo.getROTATION();
                        textInfo.getBG_COLOR();
                        this.activity.unusedInt++;
                        textStickerView2.applyTextStyles();
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE.
                this.activity.binding.progressBarUR.setVisibility(8);
                this.activity.binding.imgUndo.setVisibility(0);
                this.activity.binding.imgRedo.setVisibility(0);
                break;
        }
    }
}
