package go.app.ailogomaker.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import database.LogoDbHelper;
import go.app.ailogomaker.R;
import go.app.ailogomaker.model.ElementInfo;
import go.app.ailogomaker.model.StickerInfoModel;
import go.app.ailogomaker.model.TextInfo;
import go.app.ailogomaker.model.TextInfoModel;
import app.sticker.StickerView;
import app.sticker2.TextStickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Loads a template's text and sticker layers off the main thread, then builds their views on the
 * canvas in onPostExecute.
 */
public final class ContentLoadTask extends AsyncTask<String, String, Boolean> {

    public final LogoCreateActivity activity;

    public ContentLoadTask(LogoCreateActivity activity) {
        this.activity = activity;
    }

    // Builds the text and sticker infos from the category lists, or reads them from the
    // database for a saved template, and indexes them by their layer order.
    @Override
    public final Boolean doInBackground(String[] strArr) {
        ArrayList textInfoList;
        ArrayList elementInfoList;
        Context applicationContext = this.activity.getApplicationContext();
        LogoDbHelper logoDbHelper = new LogoDbHelper(applicationContext);
        // A non-zero categoryId means the layers come from the activity's category lists. Zero
        // means a saved template read from the database by templateId.
        if (this.activity.categoryId != 0) {
            textInfoList = new ArrayList();
            elementInfoList = new ArrayList();
            int i = 0;
            while (i < this.activity.stickerInfoList.size()) {
                float stWidth = (Float.parseFloat(this.activity.stickerInfoList.get(i).getSt_width()));
                // Widths and x positions are stored as a percent of mainLayout's width. For
                // example, 25 on a 400 px layout gives 100 px. mainLayout must already be laid
                // out, or every size comes out 0.
                int width = (int) ((stWidth * this.activity.binding.mainRel.getWidth()) / 100.0f);
                int height = (int) this.activity.percentOfHeight(Float.parseFloat(this.activity.stickerInfoList.get(i).getSt_height()));
                // A null asset becomes "", so ElementInfo never receives a null for it.
                String asset = this.activity.stickerInfoList.get(i).getSt_field2() != null ? this.activity.stickerInfoList.get(i).getSt_field2() : "";
                float rotation = 0.0f;
                // A missing or empty rotation means no rotation. Any other non-numeric value
                // throws NumberFormatException and ends the task.
                if (this.activity.stickerInfoList.get(i).getSt_rotation() != null && !this.activity.stickerInfoList.get(i).getSt_rotation().equals("")) {
                    rotation = Float.parseFloat(this.activity.stickerInfoList.get(i).getSt_rotation());
                }

                float stXPos = (Float.parseFloat(this.activity.stickerInfoList.get(i).getSt_x_pos()));
                float mainWidth = (this.activity.binding.mainRel.getWidth() * stXPos) / 100.0f;
                // The result of this call is discarded. The y position is computed again in the
                // constructor call below.
                this.activity.percentOfHeight(Float.parseFloat(this.activity.stickerInfoList.get(i).getSt_y_pos()));
                // The sticker's st_order becomes the layer key. Two layers with the same order
                // overwrite each other in bitmapCache.
                elementInfoList.add(new ElementInfo(this.activity.posId, mainWidth, this.activity.percentOfHeight(Float.parseFloat(this.activity.stickerInfoList.get(i).getSt_y_pos())), width, height, rotation, 0.0f, "", "STICKER", Integer.parseInt((this.activity.stickerInfoList.get(i).getSt_order())), 0, 255, 0, 0, 0, 0, this.activity.stickerInfoList.get(i).getSt_image(), "colored", 1, 0, asset, "", "", null, null, Integer.parseInt((this.activity.stickerInfoList.get(i).getSt_lock_unlock()))));
                i++;
            }
            for (int i2 = 0; i2 < this.activity.textInfoList.size(); i2++) {
                int textOrder = Integer.parseInt(this.activity.textInfoList.get(i2).getTxt_order());
                String text = this.activity.textInfoList.get(i2).getText();
                int fontStyle = Integer.parseInt(this.activity.textInfoList.get(i2).getTxt_fontstyle());
                int isBold = Integer.parseInt(this.activity.textInfoList.get(i2).getTxt_bold());
                int isItalic = Integer.parseInt(this.activity.textInfoList.get(i2).getTxt_italic());
                int isStrikeThrough = Integer.parseInt(this.activity.textInfoList.get(i2).getTxt_strick());
                int isUnderline = Integer.parseInt(this.activity.textInfoList.get(i2).getTxt_underline());
                int isInlock = Integer.parseInt(this.activity.textInfoList.get(i2).getTxt_lock_inlock());
                int opacity = Integer.parseInt(this.activity.textInfoList.get(i2).getTxt_opacity());
                float posX = Float.valueOf(this.activity.textInfoList.get(i2).getTxt_x_pos());
                float xInDp2 = (posX * this.activity.binding.mainRel.getWidth()) / 100.0f;
                float yInDp2 = this.activity.percentOfHeight(Float.valueOf(this.activity.textInfoList.get(i2).getTxt_y_pos()));
                // Subtracting and adding 0.0f changes nothing. Text width is a percent of the
                // layout's width, and text height is a percent of the layout's height.
                float width3 = Float.valueOf(this.activity.textInfoList.get(i2).getTxt_width()) - 0.0f;
                int inDpW = (int) (0.0f + ((width3 * this.activity.binding.mainRel.getWidth()) / 100.0f));
                float height3 = Float.valueOf(this.activity.textInfoList.get(i2).getTxt_height()) - 0.0f;
                int inDpH = (int) (0.0f + ((height3 * this.activity.binding.mainRel.getHeight()) / 100.0f));
                float rotation2 = Float.parseFloat(this.activity.textInfoList.get(i2).getTxt_rotation());
                String fontFamily = this.activity.textInfoList.get(i2).getFont_family();
                // txt_color is stored without the leading '#'. For example, "FF0000" parses as
                // opaque red. Color.parseColor throws on a malformed value.
                int font_color = Color.parseColor("#" + this.activity.textInfoList.get(i2).getTxt_color());
                int shadow_color = 0;
                // Empty spacing and shadow fields fall back to defaults: shadow 0, line spacing
                // 1.0, letter spacing 0.
                int shadow_prog = this.activity.textInfoList.get(i2).getTxt_shadow_progress().equals("") ? 0 : Integer.parseInt(this.activity.textInfoList.get(i2).getTxt_shadow_progress());
                float vertical_spacing = this.activity.textInfoList.get(i2).getTxt_vertical_spacing().equals("") ? 1.0f : Float.parseFloat(this.activity.textInfoList.get(i2).getTxt_vertical_spacing());
                float letter_spacing = this.activity.textInfoList.get(i2).getTxt_letter_spacing().equals("") ? 0.0f : Float.parseFloat(this.activity.textInfoList.get(i2).getTxt_letter_spacing());
                int align = Integer.parseInt(this.activity.textInfoList.get(i2).getTxt_alignment());
                String bg_color = " ";
                textInfoList.add(new TextInfo(this.activity.posId, textOrder, text, 0.0f, fontStyle, isBold, isItalic, isStrikeThrough, isUnderline, isInlock, opacity, xInDp2, yInDp2, inDpW, inDpH, rotation2, fontFamily, font_color, shadow_color, shadow_prog, vertical_spacing, letter_spacing, align, 0, bg_color, " ", " "));
            }
        } else {
            textInfoList = logoDbHelper.getTextInfoList(this.activity.templateId);
            elementInfoList = logoDbHelper.getElementInfoList(this.activity.templateId);
        }
        // The helper is only needed for the two reads above, so it is closed before indexing.
        logoDbHelper.close();
        // Both kinds of layer share one map keyed by order. Text goes in first, so an element with
        // the same order replaces that text.
        this.activity.bitmapCache = new HashMap();
        for (int i3 = 0; i3 < textInfoList.size(); i3++) {
            this.activity.bitmapCache.put(((TextInfo) textInfoList.get(i3)).getORDER(), textInfoList.get(i3));
        }
        for (int i4 = 0; i4 < elementInfoList.size(); i4++) {
            this.activity.bitmapCache.put(((ElementInfo) elementInfoList.get(i4)).getORDER(), elementInfoList.get(i4));
        }
        return true;
    }

    // Adds the sticker and text views to the canvas in layer order.
    @Override
    public final void onPostExecute(Boolean bool) {
        super.onPostExecute(bool);
        try {
            this.activity.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sorting the order keys ascending adds the views bottom to top, so a higher order draws
        // above a lower one.
        ArrayList arrayList = new ArrayList(this.activity.bitmapCache.keySet());
        Collections.sort(arrayList);
        for (int i = 0; i < arrayList.size(); i++) {
            Object obj = this.activity.bitmapCache.get(arrayList.get(i));
            if (obj instanceof ElementInfo) {
                ElementInfo elementInfo = (ElementInfo) obj;
                String stkrPath = elementInfo.getSTKR_PATH();
                // An empty sticker path means the sticker is built from its ElementInfo without a
                // file.
                if (stkrPath.equals("")) {
                    String str = "StrikerLoaded";
                    try {
                        StickerView stickerView = new StickerView(this.activity);
                        this.activity.binding.txtStkrRel.addView(stickerView);
                        stickerView.setBounds(this.activity.canvasWidth, this.activity.canvasHeight);
                        stickerView.parentWidth = this.activity.binding.mainRel.getWidth();
                        stickerView.parentHeight = this.activity.binding.mainRel.getHeight();
                        stickerView.setFromAddText(false);
                        stickerView.setComponentInfo((ElementInfo) obj);
                        stickerView.setId(View.generateViewId());
                        stickerView.resetSize();
                        stickerView.callback = this.activity;
                        stickerView.setBorderVisibility(false);
                        // unusedInt counts the layers placed. Line 214 compares it with
                        // bitmapCache's size to decide when loading is finished.
                        this.activity.unusedInt = this.activity.unusedInt + 1;
                    } catch (ArrayIndexOutOfBoundsException e2) {
                        e2.printStackTrace();
                        Log.d(str, e2.getMessage());
                    }
                } else {
                    File storagePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    File file = new File(storagePublicDirectory, ".AI Logo Maker Stickers/category1");
                    // If the sticker directory can neither be found nor created, a toast is shown
                    // and the method returns. The remaining layers, the overlay and the undo state
                    // are then skipped.
                    if (file.exists() || file.mkdirs()) {
                        if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".AI Logo Maker Stickers/category1").exists()) {
                            File file2 = new File(stkrPath);
                            if (file2.exists()) {
                                StickerView stickerView2 = new StickerView(this.activity);
                                this.activity.binding.txtStkrRel.addView(stickerView2);
                                stickerView2.setBounds(this.activity.canvasWidth, this.activity.canvasHeight);
                                stickerView2.parentWidth = this.activity.binding.mainRel.getWidth();
                                stickerView2.parentHeight = this.activity.binding.mainRel.getHeight();
                                stickerView2.setFromAddText(false);
                                stickerView2.setComponentInfo(elementInfo);
                                stickerView2.setId(View.generateViewId());
                                stickerView2.resetSize();
                                stickerView2.callback = this.activity;
                                stickerView2.setBorderVisibility(false);
                            } else if (file2.getName().replace(".png", "").length() < 7) {
                                this.activity.solidMode = false;
                                new ImageLoaderTask(this.activity, obj).execute(new String[]{stkrPath});
                            }
                        } else {
                            File file3 = new File(stkrPath);
                            if (file3.exists()) {
                                StickerView stickerView3 = new StickerView(this.activity);
                                this.activity.binding.txtStkrRel.addView(stickerView3);
                                stickerView3.setBounds(this.activity.canvasWidth, this.activity.canvasHeight);
                                stickerView3.parentWidth = this.activity.binding.mainRel.getWidth();
                                stickerView3.parentHeight = this.activity.binding.mainRel.getHeight();
                                stickerView3.setFromAddText(false);
                                stickerView3.setComponentInfo(elementInfo);
                                stickerView3.setId(View.generateViewId());
                                stickerView3.resetSize();
                                stickerView3.callback = this.activity;
                                stickerView3.setBorderVisibility(false);
                            } else if (file3.getName().replace(".png", "").length() < 7) {
                                this.activity.solidMode = false;
                                new ImageLoaderTask(this.activity, obj).execute(new String[]{stkrPath});
                            }
                        }
                        // This is counted once per file-backed sticker, even when its file is
                        // missing and nothing is added here.
                        this.activity.unusedInt = this.activity.unusedInt + 1;
                    } else {
                        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.create_dir_err), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            } else {
                TextStickerView textStickerView = new TextStickerView(this.activity);
                this.activity.binding.txtStkrRel.addView(textStickerView);
                textStickerView.parentWidth = this.activity.binding.mainRel.getWidth();
                textStickerView.parentHeight = this.activity.binding.mainRel.getHeight();
                textStickerView.setFromAddText(false);
                textStickerView.applyTextInfo((TextInfo) obj);
                textStickerView.setId(View.generateViewId());
                textStickerView.resetLayoutScale();
                textStickerView.stickerListener = this.activity;
                textStickerView.setBorderVisibility(false);
                // Each text layer overwrites these activity fields, so the last text in layer
                // order wins.
                this.activity.fontName = ((TextInfo) obj).getFONT_NAME();
                ((TextInfo) obj).getTEXT_COLOR();
                ((TextInfo) obj).getSHADOW_COLOR();
                this.activity.textShadowProgress = ((TextInfo) obj).getSHADOW_PROG();
                this.activity.textAlpha = ((TextInfo) obj).getTEXT_ALPHA();
                ((TextInfo) obj).getBG_DRAWABLE();
                this.activity.bgAlpha = ((TextInfo) obj).getBG_ALPHA();
                ((TextInfo) obj).getROTATION();
                ((TextInfo) obj).getBG_COLOR();
                this.activity.unusedInt = this.activity.unusedInt + 1;
                // Styles are applied after the listener and border are set up, as the last step
                // for this view.
                textStickerView.applyTextStyles();
            }
        }
        // The dialog is dismissed and the container shakes only when every layer was placed here
        // and no sticker is still loading in the background.
        if (this.activity.bitmapCache.size() == this.activity.unusedInt && this.activity.solidMode) {
            this.activity.progressDialog.dismiss();
            YoYo.with(Techniques.Shake).duration(700).repeat(1).playOn(this.activity.binding.txtStkrRel);
        }
        // An empty overlayName means no overlay. Otherwise the name is looked up as a drawable
        // resource in this package.
        if (!this.activity.overlayName.equals("")) {
            this.activity.binding.transImg.setImageAlpha(this.activity.overlayOpacity);
            LogoCreateActivity logoCreateActivity = this.activity;
            logoCreateActivity.setOverlayImage(this.activity.getResources().getIdentifier(logoCreateActivity.overlayName, "drawable", this.activity.getPackageName()));
        }
        LogoCreateActivity logoCreateActivity2 = this.activity;
        // Saves the fully loaded canvas as the first undo state.
        logoCreateActivity2.pushUndoState();
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }
}
