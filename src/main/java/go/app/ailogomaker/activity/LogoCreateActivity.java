/*
 * Runs the logo editor screen: a background image in mainRel, with text layers (TextStickerView)
 * and sticker layers (StickerView) stacked as children of txtStkrRel, plus an overlay image and
 * centre guidelines. Selection is the layer's visible border, so most edit actions walk
 * txtStkrRel's children and act on those whose border shows, while clearSelection hides every
 * border. Edits call pushUndoState, which stores a TemplateInfo snapshot of every layer on
 * undoStack; undo and redo move snapshots between undoStack and redoStack and rebuild the canvas
 * through loadTemplate and LogoLoadTask. saveLogo writes the background, a thumbnail and each
 * layer through LogoDbHelper before an export chosen by saveMode. onCreate binds every view,
 * registers this activity as click and seek-bar listener, and picks the starting design from the
 * launching intent.
 */
package go.app.ailogomaker.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.gms.internal.measurement.Helpers;
import go.app.ailogomaker.util.AppFolders;

import app.adapter.FontAdapter;
import app.adapter.SwatchAdapter;
import app.adapter.EffectAdapter;
import app.ads.AdManager;
import bitmaps.BitmapLoader;
import dialogs.ColorPickerDialog;
import config.AppConfig;
import constants.AppConstants;
import androidx.constraintlayout.widget.ConstraintSet;
import database.LogoDbHelper;
import app.ui.AddLinkSheetFragment;
import app.ui.LinkInputFragment;
import app.ui.LayersListFragment;
import ads.AdInitializer;
import handlers.AddTextListener;
import com.bumptech.glide.request.RequestOptions;
import layouts.LogoCreateLayout;
import listeners.ShadowColorListener;
import observers.CanvasLayoutListener;
import app.sticker.StickerCallback;
import app.sticker.StickerView;
import app.sticker2.TouchMoveUpListener;
import app.sticker2.TextStickerView;
import touch.RepeatTouchListener;

import go.app.ailogomaker.R;
import go.app.ailogomaker.model.ElementInfo;
import go.app.ailogomaker.model.PostersDataByIdListModel;
import go.app.ailogomaker.model.StickerInfoModel;
import go.app.ailogomaker.model.StickerLink;
import go.app.ailogomaker.model.TemplateInfo;
import go.app.ailogomaker.model.TextInfo;
import go.app.ailogomaker.model.TextInfoModel;
import go.app.ailogomaker.uz.shift.colorpicker.LineColorPicker;
import go.app.ailogomaker.view.GridLine;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * onCreate registers this activity as the click handler and seek-bar listener for nearly every
 * control, so onClick and onProgressChanged dispatch on view ids. It is also the StickerCallback
 * and TouchMoveUpListener given to the layers it creates, so layer callbacks such as
 * onTouchMoveUpClick and the onMid methods arrive here.
 */
public class LogoCreateActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, StickerCallback, TouchMoveUpListener {

    /**
     * Static handle to the running editor, assigned in onCreate only after every required view was
     * found and the content view was set.
     */
    public static LogoCreateActivity instance;
    /**
     * Target size for backgrounds, in pixels. onCreate sets the width to the display width and the
     * height to the display height minus 105 dp. applyBitmap scales every background to it,
     * saveLogo scales the thumbnail to it, and new stickers get it as their bounds.
     */
    public float canvasWidth, canvasHeight;

    /**
     * Layers placed on the canvas so far; loading is done when it reaches layersByOrder's size.
     */
    public int loadedLayerCount = 0;
    /**
     * Shadow offsets that the four shadow arrow buttons change in steps of 4 and apply as absolute
     * values to every selected text. selectView resets both to 0, so the first click after a
     * selection sets an offset of 4 or -4, whatever offset the text had before.
     */
    public int shadowTopBottom = 0, shadowLeftRight = 0;
    /**
     * listPosition indexes templates when the editor opens a saved design. categoryId comes from
     * the catId extra and, when non-zero, makes onCreate load a server template from the intent.
     * posId is only read from the pos_id extra here.
     */
    public int listPosition = 0, categoryId, posId;
    /**
     * textColor starts as white and follows the last sticker colour. templateId is the design's
     * database or server id. saveWidth and saveHeight size rlSave, and saveFile resets them to the
     * canvas size. saveFile sets saveMode to 0; a value of 2 makes saveLogo export on a plain
     * thread. saveFile also sets saveSize to the canvas width.
     */
    public int textColor = Color.parseColor("#ffffff"), templateId, saveWidth = 800, saveHeight = 800, saveMode = 0, saveSize = 800;
    /**
     * Background opacity of the selected text on a 0 to 255 scale. selectView reads it from the
     * text, and the text background opacity bar writes it.
     */
    public int bgAlpha = 0;
    /**
     * Opacity of the selected text's letters, copied between the text and seekbarOpacityText by
     * selectView and by the text result.
     */
    public int textAlpha = 255;
    /**
     * Last value of the text opacity bar. It stays 0 until that bar moves, and showViewOptions
     * puts it back on the bar only when it is non-zero.
     */
    public int textOpacity;
    public int textShadowProgress = 0;
    /**
     * Drawable resource of the overlay set by setOverlayImage. A value of 0 means no overlay, and
     * saveLogo then leaves the export overlay hidden.
     */
    public int overlayResId = 0;
    /**
     * Overlay alpha on a 0 to 255 scale. Its start value matches the 80 that onCreate gives
     * seekbarOpacityEffects, and saveLogo copies it to the export overlay.
     */
    public int overlayAlpha = 80;
    /**
     * saveLogo and pushUndoState store it in every template as a string, and loadTemplate parses
     * it back with Integer.parseInt.
     */
    public int seekValue = 90;
    /**
     * Layer chosen last by selectView or editSelectedText. While addingNewText is true, the text
     * result casts it to TextStickerView and writes the edited text into it.
     */
    public View selectedView;
    /**
     * Height divided by width of mainRel, recomputed by saveFile. For example, 1080 x 1350 gives
     * 1.25.
     */
    public float aspectRatio = 1.0f;

    /**
     * Text and sticker layers of a server template, taken from the text and sticker intent extras
     * when catId is non-zero.
     */
    public ArrayList<StickerInfoModel> stickerInfoList = new ArrayList<>(); public ArrayList<TextInfoModel> textInfoList = new ArrayList<>();
    /**
     * Layers of the snapshot being restored. loadTemplate replaces both lists before it starts
     * LogoLoadTask.
     */
    public ArrayList textInfos = new ArrayList(), elementInfos = new ArrayList();

    /**
     * tempColor and profileType describe the background. profileType becomes Temp_Path after a
     * gallery background or a cropImg frame, and loadTemplateBackground treats profileType as a
     * file path. frameName holds the template's back image name.
     */
    public String tempColor, profileType, frameName = "";
    /**
     * Overlay name stored with saved templates and snapshots and restored by loadTemplate.
     */
    public String overlayName = "";
    public int overlayOpacity;
    /**
     * onCreate applies ratio as the canvas frame's ConstraintSet dimension ratio, and the
     * background picker receives it as isRatio. fontName holds the font of the last selected,
     * edited or added text.
     */
    public String fontName = "", ratio, fontPath;
    public String extraName;
    /**
     * Colour type written into every sticker added from the sticker picker. That branch sets it to
     * colored before each sticker.
     */
    public String colorType = "colored";
    /**
     * Swatches of the sticker line colour picker. onCreate parses each entry with
     * Color.parseColor, which throws on a string that is not a colour, so new entries must keep
     * the #rrggbb form.
     */
    public final String colorPalette[] = {"#ffffff", "#cccccc", "#999999", "#666666", "#333333", "#000000", "#ffee90",
            "#ffd700", "#daa520", "#b8860b", "#ccff66", "#adff2f", "#00fa9a", "#00ff7f", "#00ff00", "#32cd32",
            "#3cb371", "#99cccc", "#66cccc", "#339999", "#669999", "#006666", "#336666", "#ffcccc", "#ff9999", "#ff6666",
            "#ff3333", "#ff0033", "#cc0033"};
    /**
     * Source of snapshot ids. pushUndoState increments it before use, so the first snapshot gets
     * 1002. loadTemplate sets it to the restored snapshot's id and numbering continues from there,
     * so after an undo from 1004 to 1003 the next snapshot is numbered 1004 again.
     */
    public int templateCounter = 1001;
    /**
     * onCreate creates and shows it when opening a server template. In save mode 2, saveLogo
     * attaches PreviewDismissListener to it.
     */
    public ProgressDialog progressDialog;
    /**
     * Background bitmap at canvas size, set by setCanvasBitmap. saveLogo writes it to disk and
     * places it behind the export layers.
     */
    public Bitmap currentBitmap;
    /**
     * Copy of mainRel's drawing cache taken at save time, used for the thumbnail.
     */
    public Bitmap canvasSnapshot;
    public Bitmap exportBitmap;
    /**
     * Texture list handed to the text pattern and text background pattern adapters in onCreate.
     */
    public ArrayList textureList;
    /**
     * The design's TextInfo and ElementInfo layers, keyed by their ORDER.
     */
    public HashMap layersByOrder;
    /**
     * File path of the current background. loadBackgroundFromPath does nothing unless this file
     * exists, and saveLogo replaces the path with the one returned by AppConfig.saveBitmap.
     */
    public String tempPath = "";
    /**
     * False while a sticker's drawable is still being copied (ImageLoaderTask).
     */
    public boolean layersReady = true;
    /**
     * addingNewText is true while the text dialog edits the layer kept in selectedView; when it is
     * false, an OK text result adds a new layer. A text result that is not RESULT_OK resets it.
     */
    public boolean addingNewText = false, optionFlag = false, secondOptionFlag = false;
    public Animation slideUpAnim, slideDownAnim;
    public FontAdapter fontAdapter;
    /**
     * saveFile resets these export options each time the save dialog opens, and transparentBg
     * follows the dialog's checkbox.
     */
    public boolean fullSizeSave = true;
    public boolean transparentBg = false;
    public LayersListFragment layersFragment;
    /**
     * Saved user templates read from LogoDbHelper when the editor opens a saved design.
     * listPosition picks the one whose ratio is used.
     */
    public ArrayList templates = new ArrayList();
    /**
     * Snapshots of the design, oldest first. The top entry is the state on screen, so undo needs
     * two entries: it restores the second from the top and moves the top to redoStack.
     */
    public final ArrayList undoStack = new ArrayList();
    /**
     * Undone snapshots, newest last. redo moves the last one back to undoStack, and pushUndoState
     * clears this list.
     */
    public final ArrayList redoStack = new ArrayList();
    public AdManager adManager;
    /**
     * Save options dialog from saveFile. When it is showing, onBackPressed closes it instead of
     * opening the exit prompt.
     */
    public Dialog saveDialog;
    public Handler handler;
    /**
     * LogoCreateRunnable mode 5, created once in onCreate and kept so it can be posted again.
     */
    public LogoCreateRunnable refreshRunnable;
    public LogoCreateLayout binding;
    /**
     * Guards networkAvailable so the banner runnable is posted once per availability.
     * networkUnavailable clears it.
     */
    public boolean adsShown = false;
    public final Handler uiHandler = new Handler();
    /**
     * LogoCreateRunnable mode 8, posted on uiHandler 500 ms after the network becomes available.
     */
    public final LogoCreateRunnable adRunnable = new LogoCreateRunnable(this, 8);

    /**
     * The refresh flag StickerTouchListener reads for sticker layers: while true, refreshRunnable
     * keeps re-posting itself; a touch on a layer clears it.
     */
    public boolean refreshing = false;
    /**
     * Path of the PDF being exported (set by LogoCreateRunnable, opened by PreviewDismissListener).
     */
    public String pdfPath;
    /**
     * The refresh flag LogoTouchListener reads for text layers (refreshing is the stickers' one).
     * Only LogoCreateRunnable 1 would set it, and that runs only while the flag is already set, so
     * both stay false.
     */
    public boolean actionPending = false;

    /**
     * The plain colours of color.json and the gradients of GradientColors.json, offered by the
     * text colour, shadow and background lists (LogoCreateRunnable fills both).
     */
    public final ArrayList colorList = new ArrayList();
    /**
     * The text gradient list receives these gradients through EffectAdapter mode 1, and the text
     * background gradient list through mode 0.
     */
    public final ArrayList gradientColorList = new ArrayList();

    /**
     * Moves or shrinks layScroll so the given layer is not hidden behind the text or sticker menu
     * that slides up over the canvas. The layer's rotated bounds are mapped into screen space and
     * their lower edge is compared with the menu's top. When the layer reaches below the menu, the
     * scroll view is shifted up by the overlap or, when the overlap is too large for that, given a
     * smaller height. showViewOptions posts a StickerScrollRunnable with the view right after
     * showing a menu.
     */
    public void stickerScrollView(View view) {

        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            float width = view.getWidth();
            float height = view.getHeight();
            boolean isSticker = view instanceof StickerView;
            float rotation = view.getRotation();
            int[] scrollXY = new int[2];
            binding.layScroll.getLocationOnScreen(scrollXY);

            float stickerX = view.getX();
            float stickerY = view.getY();

            float scrollY = scrollXY[1];
            // Furthest the scroll view may move up: its screen top less 50 dp.
            float maxShift = scrollY - BitmapLoader.dpToPx(this, 50.0f);
            int scrollTop = scrollXY[1];

            Matrix matrix = new Matrix();
            // The layer's x and y are relative to its parent, so they are offset by the scroll
            // view's screen top before being compared with the menu's screen position.
            RectF src = new RectF(stickerX, stickerY + scrollTop, stickerX + width, stickerY + scrollTop + height);
            // Rotating the rectangle about the layer's centre and mapping it gives the
            // axis-aligned bounds of the rotated layer, so a tilted layer is measured at its
            // lowest corner.
            matrix.postRotate(rotation, stickerX + (width / 2.0f), stickerY + scrollTop + (height / 2.0f));
            matrix.mapRect(src);
            float top = src.top;
            float bottom = src.bottom;
            float bottomEdge = Math.max(top, bottom);
            float scrollOffset = binding.layScroll.getScrollY();
            // Content scrolled up moves the layer up on screen by the same amount.
            if (scrollOffset > 0.0f) {
                bottomEdge -= scrollOffset;
            }
            int[] menuXY = new int[2];
            // Sticker layers are checked against the sticker menu, and all other layers against
            // the text menu.
            if (isSticker) {
                binding.rlStickerMenu.getLocationOnScreen(menuXY);
            } else {
                binding.rlTextMenu.getLocationOnScreen(menuXY);
            }
            float menuTop = menuXY[1];
            float visibleBottom = scrollY + binding.layScroll.getHeight();
            // A lower edge below the visible bottom of the scroll view is clamped to that bottom.
            if (visibleBottom < bottomEdge) {
                bottomEdge = visibleBottom;
            }
            // Nothing changes unless the layer reaches below the menu's top.
            if (bottomEdge > menuTop) {
                int overlap = (int) (bottomEdge - menuTop);
                // Example: a scroll top at 200, with 50 dp coming to 150 px, gives maxShift 50. A
                // lower edge at 880 with the menu at 860 gives an overlap of 20, which is under
                // 50, so the scroll view's y becomes 200 - 150 - 20 = 30.
                if (((float) overlap) < maxShift) {
                    binding.layScroll.setY(scrollY - BitmapLoader.dpToPx(this, 50.0f) - ((float) overlap));
                } else {
                    // Otherwise the scroll view goes back to full width and wrapped height, then
                    // its height is cut by the part of the overlap that maxShift cannot absorb.
                    // getHeight still returns the last laid-out height, because requestLayout only
                    // schedules a new layout pass.
                    binding.layScroll.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    binding.layScroll.postInvalidate();
                    binding.layScroll.requestLayout();
                    binding.layScroll.getLayoutParams().height = binding.layScroll.getHeight() - ((int) (bottomEdge - maxShift - menuTop));
                    binding.layScroll.postInvalidate();
                    binding.layScroll.requestLayout();
                }
                // Follow-up work runs as LogoCreateRunnable mode 3, posted to the scroll view
                // after the change above.
                binding.layScroll.post(new LogoCreateRunnable(this, 3));
            }
        }
    }

    /**
     * Copies the file at AppConfig.tempFilePath into the given content Uri, opened in write mode,
     * 8 KB at a time. An IOException is only printed, so the caller learns nothing of a failed
     * copy, and the temporary file is deleted in every case, including after a failure.
     */
    public static void copyFileToUri(LogoCreateActivity context, Uri uri) {
        File f = new File(AppConfig.tempFilePath);

        // The streams and the descriptor are closed when the copy ends, also when it throws.
        try (FileInputStream fis = new FileInputStream(f);
             ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "w");
             FileOutputStream fos = new FileOutputStream(pfd.getFileDescriptor())) {

            byte[] readData = new byte[8192];
            int bytes;

            // read returns -1 at end of file, which ends the loop. A full buffer is written as
            // 8192 bytes, and the last chunk with its actual length.
            while ((bytes = fis.read(readData)) > 0) {
                fos.write(readData, 0, bytes);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // This runs after try-with-resources has closed the streams and the descriptor, so the
            // file is no longer open when it is deleted.
            f = new File(AppConfig.tempFilePath);
            AppFolders.delete(f);
        }
    }

    /**
     * Persists the design and starts an export. It snapshots the canvas, writes the background and
     * a thumbnail, and inserts a USER template row plus one row per layer. It then prepares the
     * hidden save views and runs either a save-mode-2 thread or ElementLoaderTask with the new
     * template id. A failure while writing rows closes the helper and returns before any export
     * starts.
     */
    public final void saveLogo() {
        // The drawing cache is enabled only long enough to copy it. The copy is kept in
        // canvasSnapshot after the cache is switched off again.
        binding.mainRel.setDrawingCacheEnabled(true);
        canvasSnapshot = Bitmap.createBitmap(binding.mainRel.getDrawingCache());
        binding.mainRel.setDrawingCacheEnabled(false);
        try {
            // tempPath now points at the newly written background, so later snapshots and saves
            // refer to this file.
            tempPath = AppConfig.saveBitmap(this, currentBitmap);
            // The thumbnail is the canvas snapshot scaled to canvas size. When no thumbnail URI
            // comes back, no database rows are written, but the export still runs with the
            // previous templateId.
            String thumbURI = AppConfig.saveThumbnail(this, BitmapLoader.resizeBitmap(canvasSnapshot, (int) canvasWidth, (int) canvasHeight));
            LogoDbHelper myDB = null;


            if (thumbURI != null) {
                TemplateInfo template = new TemplateInfo();
                template.setTHUMB_URI(thumbURI);
                template.setFRAME_NAME(frameName);
                template.setRATIO(ratio);
                template.setPROFILE_TYPE(profileType);
                template.setSEEK_VALUE(String.valueOf(seekValue));
                template.setTYPE("USER");
                template.setTEMP_PATH(tempPath);
                template.setTEMPCOLOR(tempColor);
                template.setOVERLAY_NAME(overlayName);
                template.setOVERLAY_OPACITY(binding.seekbarOpacityEffects.getProgress());
                template.setOVERLAY_BLUR(binding.seekbarTextShadowOpacity.getProgress());

                Context context = getApplicationContext();
                myDB = new LogoDbHelper(context);
                try {

                    // Save template to db
                    long newId = myDB.insertTemplate(template);
                    // The row id is narrowed to int, and every layer row below is tied to it.
                    this.templateId = (int) newId;
                    TextStickerView tv;

                    // Save texts and stickers to db
                    for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                        // Each child's index becomes its ORDER, so the on-screen stacking order
                        // can be rebuilt from the saved rows. Every child that is not a
                        // TextStickerView is cast to StickerView.
                        if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                            tv = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                            TextInfo textInfo = tv.getTextInfo();
                            textInfo.setTEMPLATE_ID(templateId);
                            textInfo.setORDER(i);
                            textInfo.setTYPE("TEXT");
                            myDB.insertTextInfo(textInfo);
                        } else {
                            StickerView stickerview = (StickerView) binding.txtStkrRel.getChildAt(i);
                            ElementInfo elementInfo = stickerview.getComponentInfo();
                            elementInfo.setTEMPLATE_ID(templateId);
                            elementInfo.setTYPE("STICKER");
                            elementInfo.setORDER(i);
                            myDB.insertComponentInfo(elementInfo);
                        }
                    }

                } catch (Exception e) {
                    // On any failure while inserting, the helper is closed and the method returns,
                    // so no export starts.
                    e.printStackTrace();
                    myDB.close();
                    return;
                }
            }

            // The hidden save layout shows the same background as the canvas for the exported
            // image.
            binding.imgBgSave.setImageBitmap(currentBitmap);

            // The overlay joins the export only when one was chosen and is visible on the canvas.
            if (overlayResId != 0 && binding.transImg.getVisibility() == View.VISIBLE) {
                binding.saveTransImg.setVisibility(View.VISIBLE);
                try {
                    binding.saveTransImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), overlayResId));
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeResource(getResources(), overlayResId, options);

                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    options2.inSampleSize = BitmapLoader.calculateInSampleSize(options.outWidth, options.outHeight, binding.mainRel.getWidth() < binding.mainRel.getHeight() ? binding.mainRel.getWidth() : binding.mainRel.getHeight());
                    options.inJustDecodeBounds = false;
                    binding.saveTransImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), overlayResId, options2));
                }
                // The export overlay takes the alpha from the effects opacity bar.
                binding.saveTransImg.setImageAlpha(overlayAlpha);
            }
            // Save mode 2 runs on a plain thread and opens the preview when the progress dialog
            // closes. The other modes go through ElementLoaderTask with the new template id.
            if (saveMode == 2) {
                new Thread(new LogoCreateRunnable(this, 0)).start();
                progressDialog.setOnDismissListener(new PreviewDismissListener(this));
            } else {
                new ElementLoaderTask(this).execute(new String[]{String.valueOf(templateId)});
            }

            // The helper is closed here on the success path; the failure path closed it before
            // returning.
            if (myDB != null) {
                myDB.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Records the current design as a TemplateInfo snapshot on undoStack. It copies the canvas
     * settings, gives the snapshot a fresh id from templateCounter, and collects one TextInfo or
     * ElementInfo per layer, with the child index as ORDER. Texts and stickers go into separate
     * lists. An exception while building the snapshot leaves both stacks untouched.
     */
    public final void pushUndoState() {
        try {
            templateCounter++;
            TemplateInfo template = new TemplateInfo();
            template.setTHUMB_URI("");
            template.setTEMPLATE_ID(templateCounter);
            template.setFRAME_NAME(frameName);
            template.setRATIO(ratio);
            template.setPROFILE_TYPE(profileType);
            template.setSEEK_VALUE(String.valueOf(seekValue));
            template.setTYPE("USER");
            template.setTEMP_PATH(tempPath);
            template.setTEMPCOLOR(tempColor);
            template.setOVERLAY_NAME(overlayName);
            template.setOVERLAY_OPACITY(binding.seekbarOpacityEffects.getProgress());

            ArrayList<TextInfo> textArrayList = new ArrayList<>();
            ArrayList<ElementInfo> elementInfoArrayList = new ArrayList<>();

            for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                    TextStickerView tv = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                    TextInfo textInfo = tv.getTextInfo();
                    // Layers keep templateId, the design's id, while the snapshot itself carries
                    // the counter value.
                    textInfo.setTEMPLATE_ID(templateId);
                    textInfo.setORDER(i);
                    textInfo.setTYPE("TEXT");
                    textArrayList.add(textInfo);
                } else {

                    StickerView stickerView = (StickerView) binding.txtStkrRel.getChildAt(i);
                    // Stickers are read through getComponentInfoUR here, while saveLogo uses
                    // getComponentInfo.
                    ElementInfo elementInfo = stickerView.getComponentInfoUR();
                    elementInfo.setTEMPLATE_ID(templateId);
                    elementInfo.setTYPE("STICKER");
                    elementInfo.setORDER(i);
                    elementInfoArrayList.add(elementInfo);
                }
            }
            template.setTextInfoArrayList(textArrayList);
            template.setElementInfoArrayList(elementInfoArrayList);
            // No size limit is applied. Every snapshot stays on the stack until undo moves it
            // away. A new edit ends the redo history.
            redoStack.clear();
            undoStack.add(template);
            // The icons follow the new stack sizes; with a single entry there is nothing to undo.
            updateUndoRedoIcons();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets fontName and applies the font to every text whose border is visible. Each such text
     * pushes its own snapshot, so two selected texts create two undo steps.
     */
    public final void applyFont(String font) {
        fontName = font;
        if (binding.txtStkrRel != null) {
            for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                    TextStickerView textStickerView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                    if (textStickerView.getBorderVisibility()) {
                        textStickerView.setTextFont(font);
                        pushUndoState();
                    }
                }
            }
        }
    }

    /**
     * Opens the menu for a layer that was just touched. Text layers get rlTextMenu and sticker
     * layers get rlStickerMenu, each sliding up only if it was hidden, and a StickerScrollRunnable
     * is posted with the view and mode 0 for text or 1 for stickers. The guidelines are hidden at
     * the end.
     */
    public final void showViewOptions(View view) {

        if (view instanceof TextStickerView) {
            view.getRotation();

            if (binding.rlTextMenu.getVisibility() == View.GONE) {
                binding.rlTextMenu.setVisibility(View.VISIBLE);
                binding.rlTextMenu.startAnimation(slideUpAnim);
                binding.rlTextMenu.post(new StickerScrollRunnable(this, view, 0));
            }

            // Only a non-zero textOpacity is put back on the bar.
            int i = textOpacity;
            if (i != 0) {
                binding.seekbarOpacityText.setProgress(i);
            }
        }

        if ((view instanceof StickerView) && binding.rlStickerMenu.getVisibility() == View.GONE) {
            binding.rlStickerMenu.setVisibility(View.VISIBLE);
            binding.rlStickerMenu.startAnimation(slideUpAnim);
            binding.rlStickerMenu.post(new StickerScrollRunnable(this, view, 1));
        }

        if (binding.guidelines.getVisibility() == View.VISIBLE) {
            binding.guidelines.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both layer menus and restores the snapshot below the top of undoStack. Example: undo
     * [A, B, C] and redo [] load B and leave undo [A, B] and redo [C]. With one entry or none,
     * nothing is loaded.
     */
    public final void undo() {

        if (binding.rlTextMenu.getVisibility() == View.VISIBLE) {
            binding.rlTextMenu.setVisibility(View.GONE);
        }

        if (binding.rlStickerMenu.getVisibility() == View.VISIBLE) {
            binding.rlStickerMenu.setVisibility(View.GONE);
        }

        if (undoStack.size() > 2) {
            binding.imgUndo.setImageResource(R.drawable.icon_undoo_selected);
        } else {
            binding.imgUndo.setImageResource(R.drawable.icon_undoo);
        }

        if (undoStack.size() > 1) {
            // The stacks change right after loadTemplate starts LogoLoadTask, without waiting for
            // it to finish.
            loadTemplate((TemplateInfo) undoStack.get(undoStack.size() - 2));
            redoStack.add((TemplateInfo) undoStack.get(undoStack.size() - 1));
            undoStack.remove((TemplateInfo) undoStack.get(undoStack.size() - 1));
        }
        updateUndoRedoIcons();
    }

    /**
     * Reapplies the newest undone snapshot. Continuing the undo example, redo [C] loads C and
     * leaves undo [A, B, C] and redo []. An empty redoStack leaves everything as it is.
     */
    public final void redo() {

        if (binding.rlTextMenu.getVisibility() == View.VISIBLE) {
            binding.rlTextMenu.setVisibility(View.GONE);
        }

        if (binding.rlStickerMenu.getVisibility() == View.VISIBLE) {
            binding.rlStickerMenu.setVisibility(View.GONE);
        }
        if (redoStack.size() > 1) {
            binding.imgRedo.setImageResource(R.drawable.icon_redoo_selected);
        } else {
            binding.imgRedo.setImageResource(R.drawable.icon_redoo);
        }

        if (redoStack.size() > 0) {
            loadTemplate((TemplateInfo) redoStack.get(redoStack.size() - 1));
            undoStack.add((TemplateInfo) redoStack.get(redoStack.size() - 1));
            redoStack.remove((TemplateInfo) redoStack.get(redoStack.size() - 1));
        }
        updateUndoRedoIcons();
    }

    /**
     * Undo shows as active only with two or more entries, because the bottom entry is the state on
     * screen and has nothing below it. Redo shows as active with any entry.
     */
    public final void updateUndoRedoIcons() {
        if (undoStack.size() > 1) {
            binding.imgUndo.setImageResource(R.drawable.icon_undoo_selected);
        } else {
            binding.imgUndo.setImageResource(R.drawable.icon_undoo);
        }

        if (redoStack.size() > 0) {
            binding.imgRedo.setImageResource(R.drawable.icon_redoo_selected);
        } else {
            binding.imgRedo.setImageResource(R.drawable.icon_redoo);
        }
    }

    /**
     * Makes the given layer the current one and syncs the controls to it. With the action
     * hideboder, every border is cleared first. The shadow offsets restart at 0 and the layers
     * panel is hidden. A sticker loads its colour, opacity and hue into the picker and bars; a
     * text loads its font name and its opacity, shadow and background values.
     */
    public final void selectView(View view, String action) {
        selectedView = view;
        if (action.equals("hideboder")) {
            clearSelection();
        }

        shadowLeftRight = 0;
        shadowTopBottom = 0;
        hideBottomPanel();
        if (view instanceof StickerView) {
            binding.llEffectsMenu.setVisibility(View.GONE);
            binding.rlTextMenu.setVisibility(View.GONE);
            binding.rlStickerMenu.setVisibility(View.GONE);
            StickerView sticker = (StickerView) view;
            // The sticker's colour also becomes textColor, the value the sticker colour picker
            // shows.
            textColor = sticker.getColor();
            binding.lineColorPickerSticker.setSelectedColor(textColor);
            binding.seekbarStickerOpacity.setProgress(sticker.getAlphaProg());
            binding.seekbarStickerHue.setProgress(sticker.getHueProg());
        }

        if (view instanceof TextStickerView) {

            binding.llEffectsMenu.setVisibility(View.GONE);
            binding.rlStickerMenu.setVisibility(View.GONE);
            binding.rlTextMenu.setVisibility(View.GONE);

            TextStickerView textStickerView = (TextStickerView) view;
            fontName = textStickerView.getFontName();
            textStickerView.getTextColor();
            textStickerView.getTextShadowColor();

            textShadowProgress = textStickerView.getTextShadowProg();
            textAlpha = textStickerView.getTextAlpha();
            textStickerView.getBgDrawable();
            bgAlpha = textStickerView.getBgAlpha();
            textStickerView.getRotation();
            textStickerView.getBgColor();
            // setProgress calls onProgressChanged when the value changes, and that writes the
            // value to every text whose border is visible.
            binding.seekbarOpacityText.setProgress(textAlpha);
            binding.seekbarTextShadowBlur.setProgress(textShadowProgress);
            binding.seekbarTextBgOpacity.setProgress(bgAlpha);
        }

        // The guidelines are shown while a layer is selected.
        if (binding.guidelines.getVisibility() == View.GONE) {
            binding.guidelines.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Loads tempPath as the background when that file exists. The result goes to CreatedBitmapCallback
     * with the given label and mode.
     */
    public final void loadBackgroundFromPath(String label, String mode) {
        // When the file is missing, nothing is loaded and no callback runs.
        if (new File(tempPath).exists()) {
            // override asks Glide for a square bitmap of the longer canvas side, so neither canvas
            // side is larger than the requested size.
            RequestOptions options = new RequestOptions();
            float width = canvasWidth;
            float height = canvasHeight;
            // On a portrait or square screen the square request uses the longer side. For
            // example, 1080 x 1815 requests 1815 x 1815.
            if (width <= height) {
                width = height;
            }
            com.bumptech.glide.RequestBuilder builder = com.bumptech.glide.Glide.with(this).asBitmap();
            int size = (int) width;
            com.bumptech.glide.RequestBuilder requestBuilder = builder.apply(options.override(size, size)).load(tempPath);
            requestBuilder.into(new CreatedBitmapCallback(this, label, mode));
        }
    }

    /**
     * Slides the layers panel out to the left over 200 ms when it is shown. LogoCreateRunnable
     * mode 2 is posted with the same 200 ms delay, so it runs once the slide has ended.
     */
    public final void hideBottomPanel() {
        if (binding.layContainer.getVisibility() == View.VISIBLE) {
            binding.layContainer.animate().translationX(-binding.layContainer.getLeft())
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
            new Handler().postDelayed(new LogoCreateRunnable(this, 2), 200);
        }
    }

    /**
     * Restores a snapshot. It copies the snapshot's settings into the activity, puts its text and
     * sticker lists in textInfos and elementInfos, hides the undo and redo buttons behind
     * progressBarUR, and starts LogoLoadTask with the snapshot id. The buttons are not shown again
     * here.
     */
    public final void loadTemplate(TemplateInfo template) {


        templateId = template.getTEMPLATE_ID();
        frameName = template.getFRAME_NAME();
        tempPath = template.getTEMP_PATH();
        ratio = template.getRATIO();
        profileType = template.getPROFILE_TYPE();
        // templateCounter follows the restored id, so the next snapshot is numbered from it: after
        // an undo from 1004 to 1003, the next edit is again 1004.
        templateCounter = template.getTEMPLATE_ID();
        String seek = template.getSEEK_VALUE();
        tempColor = template.getTEMPCOLOR();
        overlayName = template.getOVERLAY_NAME();
        overlayName = template.getOVERLAY_NAME();
        overlayOpacity = template.getOVERLAY_OPACITY();
        template.getOVERLAY_BLUR();
        // Snapshots made in this class store seekValue with String.valueOf, so this parse gets
        // digits.
        seekValue = Integer.parseInt(seek);
        textInfos = template.getTextInfoArrayList();
        elementInfos = template.getElementInfoArrayList();

        binding.progressBarUR.setVisibility(View.VISIBLE);
        binding.imgRedo.setVisibility(View.GONE);
        binding.imgUndo.setVisibility(View.GONE);
        new LogoLoadTask(this).execute(new String[]{String.valueOf(templateCounter)});
    }

    /**
     * Dispatches every click by view id. Text styling buttons act on each text whose border is
     * visible. The style, caps, alignment, shadow-offset and duplicate cases push no snapshot,
     * while the colour, pattern, background and shadow-reset cases do, directly or through their
     * helpers.
     */
    @SuppressLint({"ClickableViewAccessibility", "NonConstantResourceId"})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Tapping the canvas frame or the empty area around it closes all menus, hides the
            // guidelines and deselects every layer.
            case R.id.center_rel:
            case R.id.lay_removeConstraintLayout:
                binding.llEffectsMenu.setVisibility(View.GONE);
                binding.rlStickerMenu.setVisibility(View.GONE);
                binding.rlTextMenu.setVisibility(View.GONE);
                binding.guidelines.setVisibility(View.GONE);

                hidePanels();
                break;

            case R.id.img_bold:
                // Bold is toggled on each selected text.
                if (binding.txtStkrRel != null) {
                    for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                        if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView tv = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                            if (tv.getBorderVisibility()) {
                                tv.toggleBold();
                            }
                        }
                    }
                }
                break;

            case R.id.img_allCaps:
                if (binding.txtStkrRel != null) {
                    for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                        if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView tv = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                            if (tv.getBorderVisibility()) {
                                // img_allCaps, img_allSmall, img_capsSmall and img_textNone pass
                                // the caps codes 1, 2, 3 and 0.
                                tv.setFontStyleCap(1);
                            }
                        }
                    }
                }
                break;

            case R.id.img_allSmall:
                if (binding.txtStkrRel != null) {
                    for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                        if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView tv = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                            if (tv.getBorderVisibility()) {
                                tv.setFontStyleCap(2);
                            }
                        }
                    }
                }
                break;

            case R.id.img_capsSmall:
                if (binding.txtStkrRel != null) {
                    for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                        if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView tv = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                            if (tv.getBorderVisibility()) {
                                tv.setFontStyleCap(3);
                            }
                        }
                    }
                }
                break;

            case R.id.img_duplicateText:
                if (binding.txtStkrRel != null) {
                    // The count is read once, so copies appended during the loop are not visited.
                    int childCount = binding.txtStkrRel.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView tv = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                            if (tv.getBorderVisibility()) {
                                TextStickerView textView = new TextStickerView(this);
                                // The copy is added to txtStkrRel before its text info is applied.
                                binding.txtStkrRel.addView(textView);
                                // clearSelection hides every border, including those of selected
                                // texts later in the list, so only the first selected text met is
                                // copied.
                                clearSelection();
                                TextInfo textInfo = tv.getTextInfo();
                                // The copy takes its content and style from the original's
                                // TextInfo.
                                textView.applyTextInfo(textInfo);
                                textView.applyTextStyles();

                                float mWidth = binding.mainRel.getWidth(),
                                        mHeight = binding.mainRel.getHeight();

                                // The copy receives the canvas size, which setCanvasBitmap keeps
                                // up to date for existing layers.
                                textView.mainWidth = mWidth;
                                textView.mainHeight = mHeight;
                                int counter = AppConstants.idCounter;
                                // generateViewId gives each copy a unique id.
                                textView.setId(View.generateViewId());
                                textView.stickerListener = this;
                                // The copy ends up as the only selected layer.
                                textView.setBorderVisibility(true);
                            }
                        }
                    }
                }
                break;

            case R.id.img_editText:
                // editSelectedText sets addingNewText, so the text result updates the selected
                // layer rather than adding one.
                editSelectedText();
                break;

            case R.id.img_italic:
                if (binding.txtStkrRel != null) {
                    for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                        if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView textView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                            if (textView.getBorderVisibility()) {
                                textView.toggleItalic();
                            }
                        }
                    }
                }
                break;

            case R.id.img_alignLeft:
                if (binding.txtStkrRel != null) {
                    for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                        if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView textView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                            if (textView.getBorderVisibility()) {
                                // The right and centre cases below use alignment codes 3 and 2.
                                textView.textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                                textView.fontAlignment = 1;
                            }

                        }
                    }
                }
                break;

            case R.id.img_alignRight:
                if (binding.txtStkrRel != null) {
                    for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                        if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView textView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                            if (textView.getBorderVisibility()) {
                                textView.textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                                textView.fontAlignment = 3;
                            }
                        }
                    }
                }
                break;

            case R.id.img_alignCenter:
                if (binding.txtStkrRel != null) {
                    for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                        if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView textView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                            if (textView.getBorderVisibility()) {
                                textView.textView.setGravity(Gravity.CENTER);
                                textView.fontAlignment = 2;
                            }
                        }
                    }
                }
                break;

            case R.id.ll_addSticker:
                // Stickers are chosen in StickersActivity. Request code 9092 brings the chosen
                // file path back to onActivityResult.
                clearSelection();
                hideBottomPanel();
                startActivityForResult(new Intent(this, StickersActivity.class), 9092);
                break;

            case R.id.img_underline:
                if (binding.txtStkrRel != null) {
                    for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                        if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView textView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                            if (textView.getBorderVisibility()) {
                                textView.toggleUnderline();
                            }
                        }
                    }
                }
                break;

            case R.id.img_pickTextShadowColor: {
                int defColor = Color.parseColor("#4149b6");
                // The shadow colour picker opens at a fixed default colour and reports through
                // ShadowColorListener mode 16.
                ShadowColorListener listener = new ShadowColorListener(this, 16);
                ColorPickerDialog dialog = new ColorPickerDialog(this, defColor, true, listener);
                dialog.show();
            }
            break;

            case R.id.img_layers:
                // Toggles the layers panel after clearing the selection and closing the layer
                // menus.
                clearSelection();

                if (binding.rlTextMenu.getVisibility() == View.VISIBLE) {
                    binding.rlTextMenu.startAnimation(slideDownAnim);
                    binding.rlTextMenu.setVisibility(View.GONE);
                }
                if (binding.rlStickerMenu.getVisibility() == View.VISIBLE) {
                    binding.rlStickerMenu.startAnimation(slideDownAnim);
                    binding.rlStickerMenu.setVisibility(View.GONE);
                }

                if (binding.layContainer.getVisibility() == View.GONE) {
                    // Opening hides the layers button, refreshes the fragment's list and slides
                    // the panel in. Closing slides it out by its right edge and posts
                    // LogoCreateRunnable mode 9 to run after the 200 ms slide.
                    binding.imgLayers.setVisibility(View.GONE);
                    layersFragment.refreshLayers();

                    binding.layContainer.setVisibility(View.VISIBLE);
                    binding.layContainer.animate()
                            .translationX(binding.layContainer.getLeft())
                            .setDuration(200)
                            .setInterpolator(new DecelerateInterpolator())
                            .start();

                } else {
                    binding.layContainer.setVisibility(View.VISIBLE);
                    binding.layContainer.animate().translationX(-binding.layContainer.getRight())
                            .setDuration(200)
                            .setInterpolator(new AccelerateInterpolator())
                            .start();
                    new Handler().postDelayed(new LogoCreateRunnable(this, 9), 200);

                }
                break;

            case R.id.ll_addBg: {
                hideBottomPanel();
                binding.llEffectsMenu.setVisibility(View.GONE);
                binding.rlStickerMenu.setVisibility(View.GONE);
                binding.rlTextMenu.setVisibility(View.GONE);
                // The picker receives the canvas ratio and the isActivityResult flag. Its Uri
                // comes back under request code 9082.
                Intent intent = new Intent(this, BackgroundsActivity.class);
                intent.putExtra("isRatio", ratio);
                intent.putExtra("isActivityResult", true);
                startActivityForResult(intent, 9082);
                break;
            }
            case R.id.ll_addEffect:
                clearSelection();
                hideBottomPanel();

                // The effects menu toggles, and the layer menus are hidden either way.
                if (binding.llEffectsMenu.getVisibility() != View.VISIBLE) {
                    binding.llEffectsMenu.setVisibility(View.VISIBLE);
                    binding.llEffectsMenu.startAnimation(slideUpAnim);
                } else {
                    binding.llEffectsMenu.setVisibility(View.GONE);
                    binding.llEffectsMenu.startAnimation(slideDownAnim);
                }

                binding.rlStickerMenu.setVisibility(View.GONE);
                binding.rlTextMenu.setVisibility(View.GONE);

                break;

            case R.id.ll_addLink:
                hideBottomPanel();
                // AppConfig.canShowDialog gates the sheet. A fragment that was never shown has no
                // dialog yet, so getDialog returns null and only the fragment's own cancelable
                // flag applies.
                if (AppConfig.canShowDialog(this)) {
                    AddLinkSheetFragment addLinkDialog = new AddLinkSheetFragment();

                    Bundle args = new Bundle();
                    args.putInt("orientation", Configuration.ORIENTATION_PORTRAIT);
                    if (!addLinkDialog.isStateSaved()) {
                        addLinkDialog.setCancelable(true);
                        Dialog dialog = addLinkDialog.getDialog();
                        if (dialog != null) {
                            dialog.setCancelable(true);
                        }
                        addLinkDialog.logoActivity = this;
                        addLinkDialog.setArguments(args);

                        // The sheet receives this activity in logoActivity before it is shown with
                        // the tag b.
                        addLinkDialog.show(getSupportFragmentManager(), "b");
                    }
                }
                break;

            case R.id.ll_addText:
                clearSelection();
                hideBottomPanel();

                if (binding.rlStickerMenu.getVisibility() == View.VISIBLE) {
                    binding.rlStickerMenu.startAnimation(slideDownAnim);
                    binding.rlStickerMenu.setVisibility(View.GONE);
                }

                // With no TextInfo the dialog starts empty, and addingNewText set to false means
                // its result adds a new layer.
                showTextDialog(null);
                addingNewText = false;
                break;

            case R.id.img_save:
                saveFile();
                break;

            case R.id.img_redo:
                redo();
                break;

            case R.id.img_undo:
                undo();
                break;

            case R.id.img_back:
                onBackPressed();
                break;

            // Alignment options
            case R.id.ll_alignOption:
                // Each of the five option tabs colours its own label and underline darkYellow,
                // sets the others to white and transparent, and shows only its own panel.
                Helpers.setTextColorRes(this, R.color.white, binding.tvTextOption);
                Helpers.setTextColorRes(this, R.color.darkYellow, binding.tvAlignOption);
                Helpers.setTextColorRes(this, R.color.white, binding.tvFontsOption);
                Helpers.setTextColorRes(this, R.color.white, binding.tvShadowOption);
                Helpers.setTextColorRes(this, R.color.white, binding.tvBgOption);

                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewTextOption);
                Helpers.setBackgroundColorRes(this, R.color.darkYellow, binding.viewAlignOption);
                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewFontsOption);
                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewShadowOption);
                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewBgOption);

                binding.llShowTextLayout.setVisibility(View.GONE);
                binding.llShowAlignLayout.setVisibility(View.VISIBLE);
                binding.llShowFontsLayout.setVisibility(View.GONE);
                binding.llShowShadowLayout.setVisibility(View.GONE);
                binding.llShowBgLayout.setVisibility(View.GONE);
                break;

            // Text options
            case R.id.ll_textOption:
                Helpers.setTextColorRes(this, R.color.darkYellow, binding.tvTextOption);
                Helpers.setTextColorRes(this, R.color.white, binding.tvAlignOption);
                Helpers.setTextColorRes(this, R.color.white, binding.tvFontsOption);
                Helpers.setTextColorRes(this, R.color.white, binding.tvShadowOption);
                Helpers.setTextColorRes(this, R.color.white, binding.tvBgOption);

                Helpers.setBackgroundColorRes(this, R.color.darkYellow, binding.viewTextOption);
                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewAlignOption);
                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewFontsOption);
                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewShadowOption);
                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewBgOption);

                binding.llShowTextLayout.setVisibility(View.VISIBLE);
                binding.llShowAlignLayout.setVisibility(View.GONE);
                binding.llShowFontsLayout.setVisibility(View.GONE);
                binding.llShowShadowLayout.setVisibility(View.GONE);
                binding.llShowBgLayout.setVisibility(View.GONE);
                break;

            // Shadow options
            case R.id.ll_shadowOption:
                Helpers.setTextColorRes(this, R.color.white, binding.tvTextOption);
                Helpers.setTextColorRes(this, R.color.white, binding.tvAlignOption);
                Helpers.setTextColorRes(this, R.color.white, binding.tvFontsOption);
                Helpers.setTextColorRes(this, R.color.darkYellow, binding.tvShadowOption);
                Helpers.setTextColorRes(this, R.color.white, binding.tvBgOption);

                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewTextOption);
                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewAlignOption);
                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewFontsOption);
                Helpers.setBackgroundColorRes(this, R.color.darkYellow, binding.viewShadowOption);
                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewBgOption);

                binding.llShowTextLayout.setVisibility(View.GONE);
                binding.llShowAlignLayout.setVisibility(View.GONE);
                binding.llShowFontsLayout.setVisibility(View.GONE);
                binding.llShowShadowLayout.setVisibility(View.VISIBLE);
                binding.llShowBgLayout.setVisibility(View.GONE);
                break;

            // Bg options
            case R.id.ll_bgOption:
                Helpers.setTextColorRes(this, R.color.white, binding.tvTextOption);
                Helpers.setTextColorRes(this, R.color.white, binding.tvAlignOption);
                Helpers.setTextColorRes(this, R.color.white, binding.tvFontsOption);
                Helpers.setTextColorRes(this, R.color.white, binding.tvShadowOption);
                Helpers.setTextColorRes(this, R.color.darkYellow, binding.tvBgOption);

                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewTextOption);
                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewAlignOption);
                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewFontsOption);
                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewShadowOption);
                Helpers.setBackgroundColorRes(this, R.color.darkYellow, binding.viewBgOption);

                binding.llShowTextLayout.setVisibility(View.GONE);
                binding.llShowAlignLayout.setVisibility(View.GONE);
                binding.llShowFontsLayout.setVisibility(View.GONE);
                binding.llShowShadowLayout.setVisibility(View.GONE);
                binding.llShowBgLayout.setVisibility(View.VISIBLE);
                break;

            // Fonts options
            case R.id.ll_fontsOption:
                Helpers.setTextColorRes(this, R.color.white, binding.tvTextOption);
                Helpers.setTextColorRes(this, R.color.white, binding.tvAlignOption);
                Helpers.setTextColorRes(this, R.color.darkYellow, binding.tvFontsOption);
                Helpers.setTextColorRes(this, R.color.white, binding.tvShadowOption);
                Helpers.setTextColorRes(this, R.color.white, binding.tvBgOption);

                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewTextOption);
                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewAlignOption);
                Helpers.setBackgroundColorRes(this, R.color.darkYellow, binding.viewFontsOption);
                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewShadowOption);
                Helpers.setBackgroundColorRes(this, R.color.transparent, binding.viewBgOption);

                binding.llShowTextLayout.setVisibility(View.GONE);
                binding.llShowAlignLayout.setVisibility(View.GONE);
                binding.llShowFontsLayout.setVisibility(View.VISIBLE);
                binding.llShowShadowLayout.setVisibility(View.GONE);
                binding.llShowBgLayout.setVisibility(View.GONE);
                break;

            case R.id.ll_bgSolidColor:
                // Each of the three text background tabs shows its own list. Only the solid tab
                // shows the custom colour picker button, and all three show the none button.
                binding.imgTextBgNone.setVisibility(View.VISIBLE);
                binding.imgPickTextBgColor.setVisibility(View.VISIBLE);
                binding.imgBgSolidColor.setImageResource(R.drawable.icon_solid_selected);
                binding.imgBgGradientColor.setImageResource(R.drawable.icon_gradient);
                binding.imgBgTexture.setImageResource(R.drawable.icon_texture);

                Helpers.setTextColorRes(this, R.color.darkYellow, binding.tvBgSolidColor);
                Helpers.setTextColorRes(this, R.color.white, binding.tvBgGradientColor);
                Helpers.setTextColorRes(this, R.color.white, binding.tvBgTexture);

                binding.rvTextSolidBGColorList.setVisibility(View.VISIBLE);
                binding.rvTextGradientBGList.setVisibility(View.GONE);
                binding.rvTextPatternBGList.setVisibility(View.GONE);
                break;

            case R.id.ll_bgGradientColor:
                binding.imgTextBgNone.setVisibility(View.VISIBLE);
                binding.imgPickTextBgColor.setVisibility(View.GONE);
                binding.imgBgSolidColor.setImageResource(R.drawable.icon_solid);
                binding.imgBgGradientColor.setImageResource(R.drawable.icon_gradient_selected);
                binding.imgBgTexture.setImageResource(R.drawable.icon_texture);

                Helpers.setTextColorRes(this, R.color.white, binding.tvBgSolidColor);
                Helpers.setTextColorRes(this, R.color.darkYellow, binding.tvBgGradientColor);
                Helpers.setTextColorRes(this, R.color.white, binding.tvBgTexture);

                binding.rvTextSolidBGColorList.setVisibility(View.GONE);
                binding.rvTextGradientBGList.setVisibility(View.VISIBLE);
                binding.rvTextPatternBGList.setVisibility(View.GONE);
                break;

            case R.id.ll_bgTexture:
                binding.imgTextBgNone.setVisibility(View.VISIBLE);
                binding.imgPickTextBgColor.setVisibility(View.GONE);
                binding.imgBgSolidColor.setImageResource(R.drawable.icon_solid);
                binding.imgBgGradientColor.setImageResource(R.drawable.icon_gradient);
                binding.imgBgTexture.setImageResource(R.drawable.icon_texture_selected);

                Helpers.setTextColorRes(this, R.color.white, binding.tvBgSolidColor);
                Helpers.setTextColorRes(this, R.color.white, binding.tvBgGradientColor);
                Helpers.setTextColorRes(this, R.color.darkYellow, binding.tvBgTexture);

                binding.rvTextSolidBGColorList.setVisibility(View.GONE);
                binding.rvTextGradientBGList.setVisibility(View.GONE);
                binding.rvTextPatternBGList.setVisibility(View.VISIBLE);
                break;

            case R.id.img_pickTextBgColor: {
                // Picks a custom text background colour through LogoCreateListener.
                int defaultColor = Color.parseColor("#4149b6");

                LogoCreateListener listener = new LogoCreateListener(this);
                ColorPickerDialog dialog = new ColorPickerDialog(this, defaultColor, true, listener);
                dialog.show();
            }
            break;

            case R.id.img_stickerColorNone:
                // Passes -1 to setTextColor, which applies it to selected texts and stickers
                // alike.
                setTextColor(-1);
                break;

            case R.id.img_textColorNone:
                // Position -1 is not above 3, so the selected texts get setPatternPro(false) along
                // with the pattern -1.
                setPattern(-1, String.valueOf(-1));
                break;

            case R.id.img_textBgNone:
                if (binding.txtStkrRel != null) {
                    for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                        if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView textStickerView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                            if (textStickerView.getBorderVisibility()) {
                                // Removing the background keeps the bar's opacity, drops any
                                // gradient and sets a transparent colour, then pushes a snapshot
                                // for each selected text.
                                textStickerView.setBgAlpha(binding.seekbarTextBgOpacity.getProgress());
                                textStickerView.bgGradientColors = null;
                                textStickerView.setBgColor(Color.parseColor("#00000000"));
                                pushUndoState();
                            }
                        }
                    }
                }
                break;

            case R.id.img_textShadowNone:
                for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                    if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                        TextStickerView textStickerView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                        if (textStickerView.getBorderVisibility()) {
                            // The shadow reset goes to each selected text, with a snapshot for
                            // each.
                            textStickerView.resetShadow();
                            pushUndoState();
                        }
                    }
                }
                break;

            case R.id.img_textNone:
                if (binding.txtStkrRel != null) {
                    for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                        if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView tv = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                            if (tv.getBorderVisibility()) {
                                tv.setFontStyleCap(0);
                            }
                        }
                    }
                }
                break;

            case R.id.img_pickStickerColor: {
                // Custom sticker colour goes through LogoCreateCallbackListener mode 1.
                int defaultColor = Color.parseColor("#4149b6");
                LogoCreateCallbackListener listener = new LogoCreateCallbackListener(this, 1);
                ColorPickerDialog dialog = new ColorPickerDialog(this, defaultColor, false, listener);
                dialog.show();
            }
            break;

            // Move, resize and rotate buttons repeat their action while held
            case R.id.img_textUp:
                // The click installs a RepeatTouchListener on the button, and later touches are
                // handled by it. The text buttons use LogoCreateClickListener modes 11 for up, 10
                // for down, 12 for left and 0 for right.
                binding.imgTextUp.setOnTouchListener(new RepeatTouchListener(binding.guidelines, new LogoCreateClickListener(this, 11)));
                break;

            case R.id.img_textDown:
                binding.imgTextDown.setOnTouchListener(new RepeatTouchListener(binding.guidelines, new LogoCreateClickListener(this, 10)));
                break;

            case R.id.img_textLeft:
                binding.imgTextLeft.setOnTouchListener(new RepeatTouchListener(binding.guidelines, new LogoCreateClickListener(this, 12)));
                break;

            case R.id.img_textRight:
                binding.imgTextRight.setOnTouchListener(new RepeatTouchListener(binding.guidelines, new LogoCreateClickListener(this, 0)));

                break;

            case R.id.img_stickerUp:
                // The sticker buttons use modes 6 up, 5 down, 7 left, 8 right, 2 smaller, 1
                // larger, 3 rotate left and 4 rotate right.
                binding.imgStickerUp.setOnTouchListener(new RepeatTouchListener(binding.guidelines, new LogoCreateClickListener(this, 6)));

                break;

            case R.id.img_stickerDown:
                binding.imgStickerDown.setOnTouchListener(new RepeatTouchListener(binding.guidelines, new LogoCreateClickListener(this, 5)));

                break;

            case R.id.img_stickerLeft:
                binding.imgStickerLeft.setOnTouchListener(new RepeatTouchListener(binding.guidelines, new LogoCreateClickListener(this, 7)));

                break;

            case R.id.img_stickerRight:
                binding.imgStickerRight.setOnTouchListener(new RepeatTouchListener(binding.guidelines, new LogoCreateClickListener(this, 8)));

                break;

            case R.id.img_stickerDecrease:
                binding.imgStickerDecrease.setOnTouchListener(new RepeatTouchListener(binding.guidelines, new LogoCreateClickListener(this, 2)));

                break;

            case R.id.img_stickerIncrease:
                binding.imgStickerIncrease.setOnTouchListener(new RepeatTouchListener(binding.guidelines, new LogoCreateClickListener(this, 1)));

                break;

            case R.id.img_stickerRotateLeft:
                binding.imgStickerRotateLeft.setOnTouchListener(new RepeatTouchListener(binding.guidelines, new LogoCreateClickListener(this, 3)));

                break;

            case R.id.img_stickerRotateRight:
                binding.imgStickerRotateRight.setOnTouchListener(new RepeatTouchListener(binding.guidelines, new LogoCreateClickListener(this, 4)));

                break;

            case R.id.img_textShadowLeft:
                if (this.binding.txtStkrRel != null) {
                    // Example: two left clicks after selecting a text set shadowLeftRight to -8 on
                    // every selected text.
                    shadowLeftRight -= 4;

                    for (int i = 0; i < this.binding.txtStkrRel.getChildCount(); i++) {
                        if ((this.binding.txtStkrRel.getChildAt(i) instanceof TextStickerView)) {
                            TextStickerView tv = (TextStickerView) this.binding.txtStkrRel.getChildAt(i);
                            if (tv.getBorderVisibility()) {
                                tv.setLeftRightShadow(shadowLeftRight);
                            }
                        }
                    }
                }
                break;

            case R.id.img_textShadowRight:
                if (this.binding.txtStkrRel != null) {
                    shadowLeftRight += 4;
                    for (int i = 0; i < this.binding.txtStkrRel.getChildCount(); i++) {
                        if ((this.binding.txtStkrRel.getChildAt(i) instanceof TextStickerView)) {
                            TextStickerView tv = (TextStickerView) this.binding.txtStkrRel.getChildAt(i);
                            if (tv.getBorderVisibility()) {
                                tv.setLeftRightShadow(shadowLeftRight);
                            }
                        }
                    }
                }
                break;

            case R.id.img_textShadowUp:
                if (this.binding.txtStkrRel != null) {
                    // Up lowers shadowTopBottom by 4 and down raises it by 4.
                    shadowTopBottom -= 4;
                    for (int i = 0; i < this.binding.txtStkrRel.getChildCount(); i++) {
                        if ((this.binding.txtStkrRel.getChildAt(i) instanceof TextStickerView)) {
                            TextStickerView tv = (TextStickerView) this.binding.txtStkrRel.getChildAt(i);
                            if (tv.getBorderVisibility()) {
                                tv.setTopBottomShadow(shadowTopBottom);
                            }
                        }
                    }
                }
                break;

            case R.id.img_textShadowDown:
                if (this.binding.txtStkrRel != null) {
                    shadowTopBottom += 4;
                    for (int i = 0; i < this.binding.txtStkrRel.getChildCount(); i++) {
                        if ((this.binding.txtStkrRel.getChildAt(i) instanceof TextStickerView)) {
                            TextStickerView tv = (TextStickerView) this.binding.txtStkrRel.getChildAt(i);
                            if (tv.getBorderVisibility()) {
                                tv.setTopBottomShadow(shadowTopBottom);
                            }
                        }
                    }
                }
                break;

            case R.id.img_txtTexture:
                // Each of the three text colour tabs shows its own list. The texture and gradient
                // tabs show the none button, and the solid tab shows the custom picker instead.
                binding.imgTextColorNone.setVisibility(View.VISIBLE);
                binding.imgTextSolidColorPicker.setVisibility(View.GONE);
                binding.imgTxtSolidColor.setImageResource(R.drawable.icon_solid);
                binding.imgTxtGradientPicker.setImageResource(R.drawable.icon_gradient);
                binding.imgTxtTexture.setImageResource(R.drawable.icon_texture_selected);

                binding.rvTextSolidColorsList.setVisibility(View.GONE);
                binding.rvTextGradientList.setVisibility(View.GONE);
                binding.rvTextPatternList.setVisibility(View.VISIBLE);
                break;

            case R.id.img_txtGradientPicker:
                binding.imgTextColorNone.setVisibility(View.VISIBLE);
                binding.imgTextSolidColorPicker.setVisibility(View.GONE);
                binding.imgTxtSolidColor.setImageResource(R.drawable.icon_solid);
                binding.imgTxtGradientPicker.setImageResource(R.drawable.icon_gradient_selected);
                binding.imgTxtTexture.setImageResource(R.drawable.icon_texture);

                binding.rvTextSolidColorsList.setVisibility(View.GONE);
                binding.rvTextGradientList.setVisibility(View.VISIBLE);
                binding.rvTextPatternList.setVisibility(View.GONE);
                break;

            case R.id.img_txtSolidColor:
                binding.imgTextColorNone.setVisibility(View.GONE);
                binding.imgTextSolidColorPicker.setVisibility(View.VISIBLE);
                binding.imgTxtSolidColor.setImageResource(R.drawable.icon_solid_selected);
                binding.imgTxtGradientPicker.setImageResource(R.drawable.icon_gradient);
                binding.imgTxtTexture.setImageResource(R.drawable.icon_texture);

                binding.rvTextSolidColorsList.setVisibility(View.VISIBLE);
                binding.rvTextGradientList.setVisibility(View.GONE);
                binding.rvTextPatternList.setVisibility(View.GONE);
                break;

            case R.id.img_textSolidColorPicker: {
                // Custom text colour goes through LogoCreateCallbackListener mode 0.
                int defaultColor = Color.parseColor("#4149b6");
                LogoCreateCallbackListener listener = new LogoCreateCallbackListener(this, 0);
                ColorPickerDialog dialog = new ColorPickerDialog(this, defaultColor, true, listener);
                dialog.show();
            }
            break;

            default:
                break;
        }
    }

    /**
     * Called when a layer drag ends, so the move becomes an undo step.
     */
    @Override
    public void onTouchMoveUpClick(View view) {
        pushUndoState();
    }

    /**
     * The guideline callbacks pass true as the first showCenterLines argument when the layer is
     * centred on x, and as the second when it is centred on y. updateOptionsFor calls these
     * methods.
     */
    public void onMidXY(View view) {
        binding.guidelines.showCenterLines(true, true);
    }

    public void onXY(View view) {
        binding.guidelines.showCenterLines(false, false);
    }

    public void onMidX(View view) {
        binding.guidelines.showCenterLines(true, false);
    }

    public void onMidY(View view) {
        binding.guidelines.showCenterLines(false, true);
    }

    /** A text or sticker layer showing its border, that is, selected. */
    private static boolean isSelectedLayer(View view) {
        // Views of any other type count as unselected.
        return view instanceof TextStickerView ? ((TextStickerView) view).getBorderVisibility() : view instanceof StickerView && ((StickerView) view).getBorderVisbilty();
    }

    /**
     * Moves each selected text by 2 px in the named direction. Stickers move through their own
     * step methods. Centre guidelines are then updated for each moved (selected) view.
     */
    public final void nudgePosition(String dir) {
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = binding.txtStkrRel.getChildAt(i);

            if (view instanceof TextStickerView) {
                TextStickerView textStickerView = (TextStickerView) view;

                if (textStickerView.getBorderVisibility()) {
                    if (dir.equals("incrX")) {
                        textStickerView.setX(textStickerView.getX() + 2);
                    }
                    if (dir.equals("decX")) {
                        textStickerView.setX(textStickerView.getX() - 2);
                    }
                    if (dir.equals("incrY")) {
                        textStickerView.setY(textStickerView.getY() + 2);
                    }
                    if (dir.equals("decY")) {
                        textStickerView.setY(textStickerView.getY() - 2);
                    }
                }
            }
            if (view instanceof StickerView) {
                StickerView stickerView = (StickerView) view;
                if (stickerView.getBorderVisbilty()) {
                    if (dir.equals("incrX")) {
                        stickerView.incrX();
                    }
                    if (dir.equals("decX")) {
                        stickerView.decX();
                    }
                    if (dir.equals("incrY")) {
                        stickerView.incrY();
                    }
                    if (dir.equals("decY")) {
                        stickerView.decY();
                    }
                }
            }
            // Only selected layers update the guides, so when several are selected, the last one
            // in child order decides what is shown.
            if (!isSelectedLayer(view)) {
                continue;
            }

            float heightCanvas = binding.mainRel.getHeight();
            int viewHeight = view.getHeight();
            float viewY = view.getY();
            int viewWidth = view.getWidth();
            // viewHeight / 2 is integer division and the sum is truncated. For example, y 100.6
            // and height 51 give 100.6 + 25 = 125.6, stored as 125. On a 250 px tall canvas the
            // middle is 125, which lies strictly between 124 and 126, so midY is true.
            float viewCenterY = (int) (viewY + viewHeight / 2);
            float viewX = view.getX();
            float viewCenterX = (int) (viewX + viewWidth / 2);
            float widthCanvas = binding.mainRel.getWidth();
            float middleX = widthCanvas / 2f;
            float middleY = heightCanvas / 2f;

            boolean midX = false;

            if (viewCenterX > middleX - 1 && viewCenterX < middleX + 1) {
                midX = true;
            }
            boolean midY = false;
            if (viewCenterY > middleY - 1 && viewCenterY < middleY + 1) {
                midY = true;
            }

            // When the layer is centred on both axes, both lines show. When it is centred on x
            // only, the x line shows. Otherwise the y line shows when midY holds, and no line
            // shows when it does not.
            if (midX && midY) {
                binding.guidelines.showCenterLines(true, true);
            } else if (midX) {
                binding.guidelines.showCenterLines(true, false);
            } else {
                binding.guidelines.showCenterLines(false, midY);
            }
        }
    }

    /**
     * Closes the layer menus, hides the guidelines, removes every layer whose border is visible
     * and pushes a snapshot, even when nothing was selected.
     */
    public final void deleteSelected() {
        if (binding.rlStickerMenu.getVisibility() == View.VISIBLE) {
            binding.rlStickerMenu.startAnimation(slideDownAnim);
            binding.rlStickerMenu.setVisibility(View.GONE);
        }
        if (binding.rlTextMenu.getVisibility() == View.VISIBLE) {
            binding.rlTextMenu.startAnimation(slideDownAnim);
            binding.rlTextMenu.setVisibility(View.GONE);
        }

        binding.guidelines.setVisibility(View.GONE);
        int count = binding.txtStkrRel.getChildCount();

        View view;
        // From the last child down, so a removal does not shift the children still to check.
        for (int i = count - 1; i >= 0; i--) {
            view = binding.txtStkrRel.getChildAt(i);
            if (view instanceof TextStickerView && ((TextStickerView) view).getBorderVisibility()) {
                binding.txtStkrRel.removeView(view);
            }

            if (view instanceof StickerView && ((StickerView) view).getBorderVisbilty()) {
                binding.txtStkrRel.removeView(view);
            }
        }
        pushUndoState();
    }

    /**
     * Turns each selected text or sticker by 1 degree per call, clockwise for incrX and
     * counter-clockwise for decX; other strings change nothing. The guides are then re-evaluated
     * with the same centre rule that nudgePosition uses.
     */
    public final void rotateSelected(String direction) {
        for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
            View view = binding.txtStkrRel.getChildAt(i);

            if (view instanceof TextStickerView) {
                TextStickerView textStickerView = (TextStickerView) view;

                if (textStickerView.getBorderVisibility()) {
                    if (direction.equals("incrX")) {
                        textStickerView.setRotation(textStickerView.getRotation() + 1);
                        textStickerView.invalidate();
                        // invalidate and requestLayout redraw the layer and let its parent lay it
                        // out again after the rotation change.
                        textStickerView.requestLayout();
                    }
                    if (direction.equals("decX")) {
                        textStickerView.setRotation(textStickerView.getRotation() + -1);
                        textStickerView.invalidate();
                        textStickerView.requestLayout();
                    }
                }
            }
            if (view instanceof StickerView) {
                StickerView stickerView = (StickerView) view;

                if (stickerView.getBorderVisbilty()) {
                    if (direction.equals("incrX")) {
                        stickerView.setRotation(stickerView.getRotation() + 1);
                        stickerView.invalidate();
                        stickerView.requestLayout();
                    }
                    if (direction.equals("decX")) {
                        stickerView.setRotation(stickerView.getRotation() + -1);
                        stickerView.invalidate();
                        stickerView.requestLayout();
                    }
                }
            }
            if (!isSelectedLayer(view)) {
                continue;
            }

            float heightCanvas = binding.mainRel.getHeight();
            int viewHeight = view.getHeight();
            float viewY = view.getY();
            int viewWidth = view.getWidth();
            float viewCenterY = (int) (viewY + viewHeight / 2);
            float viewX = view.getX();
            float viewCenterX = (int) (viewX + viewWidth / 2);
            float widthCanvas = binding.mainRel.getWidth();
            float middleX = widthCanvas / 2f;
            float middleY = heightCanvas / 2f;

            boolean midX = false;

            if (viewCenterX > middleX - 1 && viewCenterX < middleX + 1) {
                midX = true;
            }
            boolean midY = false;
            if (viewCenterY > middleY - 1 && viewCenterY < middleY + 1) {
                midY = true;
            }

            if (midX && midY) {
                binding.guidelines.showCenterLines(true, true);
            } else if (midX) {
                binding.guidelines.showCenterLines(true, false);
            } else {
                binding.guidelines.showCenterLines(false, midY);
            }
        }
    }

    /**
     * Returns a percentage of the canvas height in pixels: 25 on a 1000 px tall canvas gives 250.
     */
    public final float percentOfHeight(float percent) {
        return binding.mainRel.getHeight() * percent / 100f;
    }

    /**
     * Handles the results of the text, font, sticker and background screens. With RESULT_OK,
     * request 808 builds a TextInfo from the extras and edits or adds a text, 9093 adds a font,
     * 9092 places a sticker and 9082 loads a new background. Any other result for 808 only clears
     * addingNewText.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent result) {

        super.onActivityResult(requestCode, resultCode, result);

        if (resultCode == RESULT_OK) {
            // The sticker menu closes for every successful result.
            binding.rlStickerMenu.setVisibility(View.GONE);
            if (result != null || requestCode == 805 || requestCode == 4 || requestCode == 808) {
                if (requestCode == 808) {
                    Bundle bundle = result.getExtras();
                    TextInfo textInfo = new TextInfo();
                    // Missing extras fall back to defaults: position 0,0, a 200 dp square, full
                    // text alpha and a shadow progress of 5.
                    textInfo.setPOS_X(bundle.getFloat("X", 0f));
                    textInfo.setPOS_Y(bundle.getFloat("Y", 0f));
                    textInfo.setWIDTH(bundle.getInt("wi", BitmapLoader.dpToPx(this, 200.0f)));
                    textInfo.setHEIGHT(bundle.getInt("he", BitmapLoader.dpToPx(this, 200.0f)));
                    textInfo.setTEXT(bundle.getString("text", ""));
                    textInfo.setFONT_NAME(bundle.getString("font_Name", ""));
                    textInfo.setTEXT_COLOR(bundle.getInt("textColor", Color.parseColor("#4149b6")));
                    textInfo.setTEXT_ALPHA(bundle.getInt("textAlpha", 255));
                    textInfo.setSHADOW_COLOR(bundle.getInt("textShadowColor", Color.parseColor("#7641b6")));
                    textInfo.setSHADOW_PROG(bundle.getInt("textShadowProg", 5));
                    textInfo.setBG_COLOR(bundle.getInt("backgroundColor", 0));
                    textInfo.setBG_DRAWABLE(bundle.getString("backgroundDrawable", "0"));
                    textInfo.setBG_ALPHA(bundle.getInt("backgroundAlpha", 255));
                    textInfo.setROTATION(bundle.getFloat("rotation", 0));
                    textInfo.setFIELD_TWO(bundle.getString("field_two", ""));

                    // The same extras also update fontName, the shadow progress and the alphas
                    // used by the controls.
                    fontName = bundle.getString("font_Name", "");
                    bundle.getInt("textColor", Color.parseColor("#4149b6"));
                    bundle.getInt("textShadowColor", Color.parseColor("#7641b6"));
                    textShadowProgress = bundle.getInt("textShadowProg", 0);
                    textAlpha = bundle.getInt("textAlpha", 255);
                    bundle.getString("backgroundDrawable", "0");
                    bgAlpha = bundle.getInt("backgroundAlpha", 255);
                    bundle.getFloat("rotation", 0);
                    bundle.getInt("backgroundColor", 0);

                    // When editing, the edited text is the one editSelectedText kept in
                    // selectedView.
                    if (addingNewText) {
                        ((TextStickerView) selectedView).applyTextInfo(textInfo);
                        ((TextStickerView) selectedView).setBorderVisibility(true);
                        addingNewText = false;
                    } else {
                        // A new text sets the opacity, shadow blur and background opacity bars to
                        // 255, 5 and 255 before the layer is created.
                        binding.seekbarOpacityText.setProgress(255);
                        binding.seekbarTextShadowBlur.setProgress(5);
                        binding.seekbarTextBgOpacity.setProgress(255);
                        TextStickerView textStickerView = new TextStickerView(this);
                        // The layer is added to txtStkrRel before applyTextInfo, then receives the
                        // canvas size and a generated id and is left selected.
                        binding.txtStkrRel.addView(textStickerView);
                        textStickerView.setFromAddText(true);
                        textStickerView.applyTextInfo(textInfo);

                        float mWidth = binding.mainRel.getWidth(),
                                mHeight = binding.mainRel.getHeight();

                        textStickerView.mainWidth = mWidth;
                        textStickerView.mainHeight = mHeight;
                        int counter = AppConstants.idCounter;
                        textStickerView.setId(View.generateViewId());
                        textStickerView.stickerListener = this;
                        textStickerView.setBorderVisibility(true);
                    }

                    // The text menu slides up for both new and edited texts.
                    if (binding.rlTextMenu.getVisibility() == View.GONE) {
                        binding.rlTextMenu.setVisibility(View.VISIBLE);
                        binding.rlTextMenu.startAnimation(slideUpAnim);
                    }
                }

                if (requestCode == 9093 && resultCode == RESULT_OK) {
                    String fontPath = result.getStringExtra("font");

                    if (!fontPath.equals("")) {
                        // The font name is the last path segment: /a/b/Font.ttf gives Font.ttf.
                        String fontName = new File(fontPath).getAbsolutePath();
                        fontName = fontName.substring(fontName.lastIndexOf("/") + 1);
                        applyFont(fontName);
                        FontAdapter fontAdapter = this.fontAdapter;
                        ArrayList fontList = fontAdapter.fonts;
                        try {
                            // A font that is already listed is not added twice.
                            if (!fontList.contains(fontName)) {
                                fontList.add(fontName);
                            }
                        } catch (NullPointerException er) {
                            er.printStackTrace();
                        }
                        fontAdapter.notifyDataSetChanged();

                        // selected moves to the last entry, which is the new font when it was just
                        // appended.
                        this.fontAdapter.selected = this.fontAdapter.getItemCount() - 1;
                        this.fontAdapter.notifyDataSetChanged();
                    }
                } else if (requestCode == 9092 && resultCode == RESULT_OK) {
                    String stickerFile = result.getStringExtra("sticker");

                    if (!stickerFile.equals("")) {
                        // colorType is reset, so each new sticker is stored as colored.
                        colorType = "colored";
                        if (binding.rlStickerMenu.getVisibility() == View.GONE) {
                            binding.rlStickerMenu.setVisibility(View.VISIBLE);
                            binding.rlStickerMenu.startAnimation(slideUpAnim);
                        }
                        // The hue bar is set to 1 before it is read into STC_HUE, so new stickers
                        // start with hue progress 1.
                        binding.seekbarStickerHue.setProgress(1);
                        clearSelection();
                        ElementInfo elementInfo = new ElementInfo();
                        // The sticker is centred in a 140 dp square. On a 1080 px wide canvas
                        // where 70 dp comes to 210 px, x is 540 - 210 = 330 and the width is 420.
                        elementInfo.setPOS_X(binding.mainRel.getWidth() / 2 - BitmapLoader.dpToPx(this, 70.0f));
                        elementInfo.setPOS_Y(binding.mainRel.getHeight() / 2 - BitmapLoader.dpToPx(this, 70.0f));
                        elementInfo.setWIDTH(BitmapLoader.dpToPx(this, 140.0f));
                        elementInfo.setHEIGHT(BitmapLoader.dpToPx(this, 140.0f));
                        elementInfo.setROTATION(0.0f);
                        elementInfo.setRES_ID("");
                        elementInfo.setBITMAP(null);
                        elementInfo.setCOLORTYPE(colorType);
                        elementInfo.setTYPE("STICKER");
                        elementInfo.setSTC_OPACITY(255);
                        elementInfo.setSTC_COLOR(0);
                        elementInfo.setSTKR_PATH(stickerFile);
                        elementInfo.setSTC_HUE(binding.seekbarStickerHue.getProgress());
                        elementInfo.setFIELD_ONE(1);
                        elementInfo.setFIELD_TWO("0,0");

                        StickerView stickerView = new StickerView(this);
                        // setBounds receives the canvas target size, while mainWidth and
                        // mainHeight receive the actual mainRel size.
                        stickerView.setBounds(canvasWidth, canvasHeight);
                        float mWidth = binding.mainRel.getWidth(),
                                mHeight = binding.mainRel.getHeight();

                        stickerView.mainWidth = mWidth;
                        stickerView.mainHeight = mHeight;
                        stickerView.setFromAddText(true);
                        stickerView.setComponentInfo(elementInfo);
                        int counter = AppConstants.idCounter;
                        stickerView.setId(View.generateViewId());
                        // Unlike a new text, the sticker is added after its component info is set.
                        binding.txtStkrRel.addView(stickerView);
                        stickerView.callback = this;
                        stickerView.setBorderVisibility(true);
                        // The new sticker is a change of its own for undo.
                        pushUndoState();
                    }
                } else if (requestCode == 9082 && resultCode == RESULT_OK) {
                    Uri uri = result.getData();
                    if (uri != null) {
                        // A gallery background sets the profile to Temp_Path and clears the
                        // template colour.
                        profileType = "Temp_Path";
                        tempColor = "";

                        Context context = getApplicationContext();
                        // skipMemoryCache makes Glide decode the Uri again instead of reusing a
                        // bitmap held in memory. NonCreatedBitmapCallback receives the result.
                        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap().apply(new RequestOptions().skipMemoryCache(true)).load(uri);

                        requestBuilder.into(new NonCreatedBitmapCallback(this));
                    }
                }

            }
        } else if (requestCode == 808) {
            addingNewText = false;
        }
    }

    /**
     * Opens LinkInputFragment as a non-cancelable dialog after hiding the text menu. A new
     * fragment is created on each call, so isAdded and isVisible are false for it.
     * AppConfig.canShowDialog gates the show.
     */
    public final void showInfoDialog() {
        binding.rlTextMenu.setVisibility(View.GONE);

        Bundle args = new Bundle();
        LinkInputFragment infoDialog = new LinkInputFragment();
        infoDialog.logoActivity = this;

        if (AppConfig.canShowDialog(this)) {
            if (!infoDialog.isAdded()) {

                infoDialog.setCancelable(false);

                Dialog dialog = infoDialog.getDialog();
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                infoDialog.setArguments(args);
                if (!infoDialog.isVisible()) {
                    infoDialog.show(getSupportFragmentManager(), "i");
                }
            }
        }
    }

    /**
     * Sets addingNewText and opens the text dialog for each selected text with its current
     * TextInfo, keeping the text in selectedView. With several texts selected, each opens a dialog
     * and selectedView ends as the last one.
     */
    public final void editSelectedText() {
        addingNewText = true;

        if (binding.txtStkrRel != null) {
            for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                    TextStickerView textStickerView = (TextStickerView) binding.txtStkrRel.getChildAt(i);

                    if (textStickerView.getBorderVisibility()) {
                        TextInfo textInfo = textStickerView.getTextInfo();
                        selectedView = textStickerView;
                        binding.llEffectsMenu.setVisibility(View.GONE);
                        binding.rlStickerMenu.setVisibility(View.GONE);
                        binding.rlTextMenu.setVisibility(View.GONE);
                        showTextDialog(textInfo);
                    }
                }
            }
        }
    }

    /**
     * Shows the add-text dialog, filled with the given TextInfo's text, or empty for null. OK goes
     * to AddTextListener with the same TextInfo and the dialog, and Cancel goes to
     * LogoCreateDialogListener mode 1. Back and outside taps do not close the dialog.
     */
    public final void showTextDialog(TextInfo textInfo) {

        Dialog addTextDialog = new Dialog(this);
        addTextDialog.setContentView(R.layout.dialog_addtext);
        addTextDialog.setCancelable(false);
        addTextDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        EditText editText = (EditText) addTextDialog.findViewById(R.id.fitEditText);
        Button btnOkay = (Button) addTextDialog.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) addTextDialog.findViewById(R.id.btn_cancel);
        editText.setText(textInfo != null ? textInfo.getTEXT() : "");
        btnOkay.setOnClickListener(new AddTextListener(this, editText, textInfo, addTextDialog));
        btnCancel.setOnClickListener(new LogoCreateDialogListener(this, addTextDialog, 1));
        addTextDialog.show();
    }

    /**
     * Applies a colour to every selected layer. Texts get setTextColor; stickers get setColor and
     * also update textColor and the sticker colour picker. Each changed layer pushes its own
     * snapshot, and with nothing selected nothing changes.
     */
    public final void setTextColor(int textColor) {

        if (binding.txtStkrRel != null) {
            for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {

                if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                    TextStickerView textStickerView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                    if (textStickerView.getBorderVisibility()) {
                        textStickerView.setTextColor(textColor);
                        pushUndoState();
                    }
                }

                if (binding.txtStkrRel.getChildAt(i) instanceof StickerView) {
                    StickerView stickerView = (StickerView) binding.txtStkrRel.getChildAt(i);
                    if (stickerView.getBorderVisbilty()) {
                        stickerView.setColor(textColor);
                        this.textColor = textColor;
                        binding.lineColorPickerSticker.setSelectedColor(textColor);
                        pushUndoState();
                    }
                }

            }
        }
    }

    /**
     * Scales the bitmap to the canvas target size and passes it on. Any mode other than created
     * becomes nonCreated.
     */
    public final void applyBitmap(Bitmap bitmap, String mode) {
        setCanvasBitmap(BitmapLoader.resizeBitmap(bitmap, (int) canvasWidth, (int) canvasHeight), mode.equals("created") ? "created" : "nonCreated");
    }

    /**
     * Installs a background. mainRel takes the bitmap's size, the image view shows the bitmap,
     * currentBitmap keeps it, and every layer receives the new canvas size. For mode created, a
     * ClearPreviewTask runs even when the bitmap is null.
     */
    public final void setCanvasBitmap(Bitmap bitmap, String mode) {

        if (bitmap != null) {

            // The layout params are changed in place, and requestLayout applies them in the next
            // layout pass.
            binding.mainRel.getLayoutParams().width = bitmap.getWidth();
            binding.mainRel.getLayoutParams().height = bitmap.getHeight();
            binding.mainRel.postInvalidate();
            binding.mainRel.requestLayout();
            binding.backgroundImg.setImageBitmap(bitmap);
            currentBitmap = bitmap;

            int mainWidth = bitmap.getWidth(), mainHeight = bitmap.getHeight();
            if (binding.txtStkrRel != null) {
                for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                    if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                        TextStickerView textStickerView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                        textStickerView.mainWidth = mainWidth;
                        textStickerView.mainHeight = mainHeight;
                    }
                    if (binding.txtStkrRel.getChildAt(i) instanceof StickerView) {
                        StickerView stickerView = (StickerView) binding.txtStkrRel.getChildAt(i);
                        stickerView.mainWidth = mainWidth;
                        stickerView.mainHeight = mainHeight;
                    }
                }
            }
        }

        if (mode.equals("created")) {
            ImageView imageView = binding.backgroundBlur;
            new ClearPreviewTask(this).execute("");
        }
    }

    /**
     * Shows a drawable as the overlay over the canvas and keeps its resource id for saveLogo. An
     * OutOfMemoryError triggers a second decode with a sample size worked out from the drawable's
     * bounds and the shorter side of mainRel.
     */
    public final void setOverlayImage(int resId) {
        overlayResId = resId;
        binding.transImg.setVisibility(View.VISIBLE);
        try {
            binding.transImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), resId));
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), resId, options);

            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = BitmapLoader.calculateInSampleSize(options.outWidth, options.outHeight, binding.mainRel.getWidth() < binding.mainRel.getHeight() ? binding.mainRel.getWidth() : binding.mainRel.getHeight());
            options.inJustDecodeBounds = false;
            binding.transImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), resId, options2));
        }
    }

    /**
     * Sets a solid background colour on each selected text, using the opacity from the background
     * bar and dropping any gradient, with a snapshot for each text.
     */
    public final void setBgColor(int bgColor) {
        if (binding.txtStkrRel != null) {
            for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                    TextStickerView textStickerView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                    if (textStickerView.getBorderVisibility()) {
                        textStickerView.setBgAlpha(binding.seekbarTextBgOpacity.getProgress());
                        textStickerView.bgGradientColors = null;
                        textStickerView.setBgColor(bgColor);
                        pushUndoState();
                    }
                }
            }
        }
    }

    /**
     * Scales selected views: texts by 2 per step and stickers by 1. It then
     * refreshes the centre guidelines for them.
     */
    public final void resizeSelected(String direction) {

        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = binding.txtStkrRel.getChildAt(i);

            if (view instanceof TextStickerView) {
                TextStickerView textStickerView = (TextStickerView) view;

                if (textStickerView.getBorderVisibility()) {
                    if (direction.equals("incrX")) {
                        textStickerView.expandLayout(2);
                    }
                    if (direction.equals("decX")) {
                        textStickerView.expandLayout(-2);
                    }
                }
            }

            if (view instanceof StickerView) {
                StickerView stickerView = (StickerView) view;
                if (stickerView.getBorderVisbilty()) {
                    if (direction.equals("incrX")) {
                        stickerView.adjustSize(1);
                    }
                    if (direction.equals("decX")) {
                        stickerView.adjustSize(-1);
                    }
                }
            }
            // Only selected layers update the guides, by the same rule as nudgePosition.
            if (!isSelectedLayer(view)) {
                continue;
            }

            float heightCanvas = binding.mainRel.getHeight();
            int viewHeight = view.getHeight();
            float viewY = view.getY();
            int viewWidth = view.getWidth();
            float viewCenterY = (int) (viewY + viewHeight / 2);
            float viewX = view.getX();
            float viewCenterX = (int) (viewX + viewWidth / 2);
            float widthCanvas = binding.mainRel.getWidth();
            float middleX = widthCanvas / 2f;
            float middleY = heightCanvas / 2f;

            boolean midX = false;

            if (viewCenterX > middleX - 1 && viewCenterX < middleX + 1) {
                midX = true;
            }
            boolean midY = false;
            if (viewCenterY > middleY - 1 && viewCenterY < middleY + 1) {
                midY = true;
            }

            if (midX && midY) {
                binding.guidelines.showCenterLines(true, true);
            } else if (midX) {
                binding.guidelines.showCenterLines(true, false);
            } else {
                binding.guidelines.showCenterLines(false, midY);
            }
        }
    }

    /**
     * Sets the shadow colour of selected texts. Every change pushes an undo snapshot.
     */
    public final void setShadowColor(int color) {

        for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
            if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                TextStickerView textStickerView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                if (textStickerView.getBorderVisibility()) {
                    textStickerView.setShadowColor(color, false);
                    pushUndoState();
                }
            }
        }
    }

    /**
     * Applies a pattern to each selected text. A non-null pattern at a position above 3 turns
     * setPatternPro on: position 5 gives true, while 2 or -1 gives false. Each text pushes a
     * snapshot.
     */
    public final void setPattern(int pos, String pattern) {
        if (binding.txtStkrRel != null) {
            for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                    TextStickerView textStickerView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                    if (textStickerView.getBorderVisibility()) {
                        if (pattern != null && pos > 3) {
                            textStickerView.setPatternPro(true);
                        } else {
                            textStickerView.setPatternPro(false);
                        }
                        textStickerView.setPattern(pattern);
                        pushUndoState();
                    }
                }
            }
        }
    }

    /**
     * Builds the editor. The window is kept on, every required view is looked up into binding,
     * listeners and adapters are attached, and the canvas size is read from the display. The
     * launching intent picks one of three sources: a server template when catId is non-zero, a
     * user frame when loadUserFrame is set, or otherwise a saved template from the database. The
     * ratio then shapes the canvas frame, and a global-layout listener continues the setup.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The keep-screen-on flag is added before super.onCreate.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_logo_create, null, false);

        // Each required view is looked up in turn; the first missing one is reported below
        int missingId;
        // break bind leaves the block with missingId naming the view just looked up, and execution
        // falls through to the exception after it. A complete lookup returns from inside the
        // block.
        bind:
        {
            // Views checked without a local, such as the banner container, must exist but are not
            // kept in binding. networkAvailable finds the banner by its id.
            missingId = R.id.ad_container_banner;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.background_blur;
            ImageView backgroundBlur = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (backgroundBlur == null) break bind;
            missingId = R.id.background_img;
            ImageView backgroundImg = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (backgroundImg == null) break bind;
            missingId = R.id.center_rel;
            RelativeLayout centerRel = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (centerRel == null) break bind;
            missingId = R.id.guidelines;
            GridLine guidelines = (GridLine) ViewBindings.findChildViewById(view, missingId);
            if (guidelines == null) break bind;
            missingId = R.id.img_addLink;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.img_addSticker;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.img_addText;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.img_alignCenter;
            ImageView imgAlignCenter = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgAlignCenter == null) break bind;
            missingId = R.id.img_alignLeft;
            ImageView imgAlignLeft = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgAlignLeft == null) break bind;
            missingId = R.id.img_alignRight;
            ImageView imgAlignRight = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgAlignRight == null) break bind;
            missingId = R.id.img_allCaps;
            ImageView imgAllCaps = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgAllCaps == null) break bind;
            missingId = R.id.img_allSmall;
            ImageView imgAllSmall = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgAllSmall == null) break bind;
            missingId = R.id.img_back;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgBack == null) break bind;
            missingId = R.id.img_bg;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.img_bgGradientColor;
            ImageView imgBgGradientColor = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgBgGradientColor == null) break bind;
            missingId = R.id.img_bg_save;
            ImageView imgBgSave = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgBgSave == null) break bind;
            missingId = R.id.img_bgSolidColor;
            ImageView imgBgSolidColor = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgBgSolidColor == null) break bind;
            missingId = R.id.img_bgTexture;
            ImageView imgBgTexture = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgBgTexture == null) break bind;
            missingId = R.id.img_bold;
            ImageView imgBold = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgBold == null) break bind;
            missingId = R.id.img_capsSmall;
            ImageView imgCapsSmall = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgCapsSmall == null) break bind;
            missingId = R.id.img_duplicateText;
            ImageView imgDuplicateText = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgDuplicateText == null) break bind;
            missingId = R.id.img_editText;
            ImageView imgEditText = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgEditText == null) break bind;
            missingId = R.id.img_effect;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.img_italic;
            ImageView imgItalic = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgItalic == null) break bind;
            missingId = R.id.img_layers;
            ImageView imgLayers = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgLayers == null) break bind;
            missingId = R.id.img_pickStickerColor;
            ImageView imgPickStickerColor = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgPickStickerColor == null) break bind;
            missingId = R.id.img_pickTextBgColor;
            ImageView imgPickTextBgColor = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgPickTextBgColor == null) break bind;
            missingId = R.id.img_pickTextShadowColor;
            ImageView imgPickTextShadowColor = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgPickTextShadowColor == null) break bind;
            missingId = R.id.img_redo;
            ImageView imgRedo = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgRedo == null) break bind;
            missingId = R.id.img_save;
            ImageView imgSave = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgSave == null) break bind;
            missingId = R.id.img_stickerColorNone;
            ImageView imgStickerColorNone = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgStickerColorNone == null) break bind;
            missingId = R.id.img_stickerDecrease;
            ImageView imgStickerDecrease = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgStickerDecrease == null) break bind;
            missingId = R.id.img_stickerDown;
            ImageView imgStickerDown = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgStickerDown == null) break bind;
            missingId = R.id.img_stickerIncrease;
            ImageView imgStickerIncrease = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgStickerIncrease == null) break bind;
            missingId = R.id.img_stickerLeft;
            ImageView imgStickerLeft = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgStickerLeft == null) break bind;
            missingId = R.id.img_stickerRight;
            ImageView imgStickerRight = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgStickerRight == null) break bind;
            missingId = R.id.img_stickerRotateLeft;
            ImageView imgStickerRotateLeft = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgStickerRotateLeft == null) break bind;
            missingId = R.id.img_stickerRotateRight;
            ImageView imgStickerRotateRight = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgStickerRotateRight == null) break bind;
            missingId = R.id.img_stickerUp;
            ImageView imgStickerUp = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgStickerUp == null) break bind;
            missingId = R.id.img_textBgNone;
            ImageView imgTextBgNone = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgTextBgNone == null) break bind;
            missingId = R.id.img_textColorNone;
            ImageView imgTextColorNone = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgTextColorNone == null) break bind;
            missingId = R.id.img_textDown;
            ImageView imgTextDown = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgTextDown == null) break bind;
            missingId = R.id.img_textLeft;
            ImageView imgTextLeft = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgTextLeft == null) break bind;
            missingId = R.id.img_textNone;
            ImageView imgTextNone = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgTextNone == null) break bind;
            missingId = R.id.img_textRight;
            ImageView imgTextRight = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgTextRight == null) break bind;
            missingId = R.id.img_textShadowDown;
            ImageView imgTextShadowDown = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgTextShadowDown == null) break bind;
            missingId = R.id.img_textShadowLeft;
            ImageView imgTextShadowLeft = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgTextShadowLeft == null) break bind;
            missingId = R.id.img_textShadowNone;
            ImageView imgTextShadowNone = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgTextShadowNone == null) break bind;
            missingId = R.id.img_textShadowRight;
            ImageView imgTextShadowRight = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgTextShadowRight == null) break bind;
            missingId = R.id.img_textShadowUp;
            ImageView imgTextShadowUp = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgTextShadowUp == null) break bind;
            missingId = R.id.img_textSolidColorPicker;
            ImageView imgTextSolidColorPicker = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgTextSolidColorPicker == null) break bind;
            missingId = R.id.img_textUp;
            ImageView imgTextUp = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgTextUp == null) break bind;
            missingId = R.id.img_txtGradientPicker;
            ImageView imgTxtGradientPicker = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgTxtGradientPicker == null) break bind;
            missingId = R.id.img_txtSolidColor;
            ImageView imgTxtSolidColor = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgTxtSolidColor == null) break bind;
            missingId = R.id.img_txtTexture;
            ImageView imgTxtTexture = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgTxtTexture == null) break bind;
            missingId = R.id.img_underline;
            ImageView imgUnderline = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgUnderline == null) break bind;
            missingId = R.id.img_undo;
            ImageView imgUndo = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgUndo == null) break bind;
            missingId = R.id.lay_container;
            FrameLayout layContainer = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (layContainer == null) break bind;
            missingId = R.id.lay_removeConstraintLayout;
            ConstraintLayout layRemoveConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (layRemoveConstraintLayout == null) break bind;
            missingId = R.id.lay_scroll;
            ScrollView layScroll = (ScrollView) ViewBindings.findChildViewById(view, missingId);
            if (layScroll == null) break bind;
            missingId = R.id.lineColorPicker_sticker;
            LineColorPicker lineColorPickerSticker = (LineColorPicker) ViewBindings.findChildViewById(view, missingId);
            if (lineColorPickerSticker == null) break bind;
            missingId = R.id.ll_addBg;
            LinearLayout llAddBg = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llAddBg == null) break bind;
            missingId = R.id.ll_addEffect;
            LinearLayout llAddEffect = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llAddEffect == null) break bind;
            missingId = R.id.ll_addLink;
            LinearLayout llAddLink = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llAddLink == null) break bind;
            missingId = R.id.ll_addSticker;
            LinearLayout llAddSticker = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llAddSticker == null) break bind;
            missingId = R.id.ll_addText;
            LinearLayout llAddText = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llAddText == null) break bind;
            missingId = R.id.ll_alignOption;
            LinearLayout llAlignOption = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llAlignOption == null) break bind;
            missingId = R.id.ll_bgGradientColor;
            LinearLayout llBgGradientColor = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llBgGradientColor == null) break bind;
            missingId = R.id.ll_bgOption;
            LinearLayout llBgOption = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llBgOption == null) break bind;
            missingId = R.id.ll_bgSolidColor;
            LinearLayout llBgSolidColor = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llBgSolidColor == null) break bind;
            missingId = R.id.ll_bgTexture;
            LinearLayout llBgTexture = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llBgTexture == null) break bind;
            missingId = R.id.ll_bottom;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.ll_effectsMenu;
            LinearLayout llEffectsMenu = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llEffectsMenu == null) break bind;
            missingId = R.id.ll_fontsOption;
            LinearLayout llFontsOption = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llFontsOption == null) break bind;
            missingId = R.id.ll_shadowOption;
            LinearLayout llShadowOption = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llShadowOption == null) break bind;
            missingId = R.id.ll_showAlignLayout;
            LinearLayout llShowAlignLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llShowAlignLayout == null) break bind;
            missingId = R.id.ll_showBgLayout;
            LinearLayout llShowBgLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llShowBgLayout == null) break bind;
            missingId = R.id.ll_showFontsLayout;
            LinearLayout llShowFontsLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llShowFontsLayout == null) break bind;
            missingId = R.id.ll_showShadowLayout;
            LinearLayout llShowShadowLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llShowShadowLayout == null) break bind;
            missingId = R.id.ll_showTextLayout;
            LinearLayout llShowTextLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llShowTextLayout == null) break bind;
            missingId = R.id.ll_textOption;
            LinearLayout llTextOption = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llTextOption == null) break bind;
            missingId = R.id.ll_top;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.main_rel;
            RelativeLayout mainRel = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (mainRel == null) break bind;
            missingId = R.id.progressBarUR;
            ProgressBar progressBarUR = (ProgressBar) ViewBindings.findChildViewById(view, missingId);
            if (progressBarUR == null) break bind;
            missingId = R.id.relativeLayout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (relativeLayout == null) break bind;
            missingId = R.id.rl_addLinkMenu;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.rl_save;
            RelativeLayout rlSave = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (rlSave == null) break bind;
            missingId = R.id.rl_scroll;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.rl_st_save;
            RelativeLayout rlStSave = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (rlStSave == null) break bind;
            missingId = R.id.rl_stickerMenu;
            RelativeLayout rlStickerMenu = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (rlStickerMenu == null) break bind;
            missingId = R.id.rl_textMenu;
            RelativeLayout rlTextMenu = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (rlTextMenu == null) break bind;
            missingId = R.id.rv_effectsList;
            RecyclerView rvEffectsList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (rvEffectsList == null) break bind;
            missingId = R.id.rv_fontsList;
            RecyclerView rvFontsList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (rvFontsList == null) break bind;
            missingId = R.id.rv_textGradientBGList;
            RecyclerView rvTextGradientBGList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (rvTextGradientBGList == null) break bind;
            missingId = R.id.rv_textGradientList;
            RecyclerView rvTextGradientList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (rvTextGradientList == null) break bind;
            missingId = R.id.rv_textPatternBGList;
            RecyclerView rvTextPatternBGList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (rvTextPatternBGList == null) break bind;
            missingId = R.id.rv_textPatternList;
            RecyclerView rvTextPatternList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (rvTextPatternList == null) break bind;
            missingId = R.id.rv_textShadowColorList;
            RecyclerView rvTextShadowColorList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (rvTextShadowColorList == null) break bind;
            missingId = R.id.rv_textSolidBGColorList;
            RecyclerView rvTextSolidBGColorList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (rvTextSolidBGColorList == null) break bind;
            missingId = R.id.rv_textSolidColorsList;
            RecyclerView rvTextSolidColorsList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (rvTextSolidColorsList == null) break bind;
            missingId = R.id.save_background_blur;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.save_center_rel;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.saveConstraintlayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.save_main_rel;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.save_shape_rel;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.save_trans_img;
            ImageView saveTransImg = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (saveTransImg == null) break bind;
            missingId = R.id.seekbar_letterSpacing;
            SeekBar seekbarLetterSpacing = (SeekBar) ViewBindings.findChildViewById(view, missingId);
            if (seekbarLetterSpacing == null) break bind;
            missingId = R.id.seekbar_lineSpacing;
            SeekBar seekbarLineSpacing = (SeekBar) ViewBindings.findChildViewById(view, missingId);
            if (seekbarLineSpacing == null) break bind;
            missingId = R.id.seekbar_opacityEffects;
            SeekBar seekbarOpacityEffects = (SeekBar) ViewBindings.findChildViewById(view, missingId);
            if (seekbarOpacityEffects == null) break bind;
            missingId = R.id.seekbar_opacityText;
            SeekBar seekbarOpacityText = (SeekBar) ViewBindings.findChildViewById(view, missingId);
            if (seekbarOpacityText == null) break bind;
            missingId = R.id.seekbar_stickerHue;
            SeekBar seekbarStickerHue = (SeekBar) ViewBindings.findChildViewById(view, missingId);
            if (seekbarStickerHue == null) break bind;
            missingId = R.id.seekbar_stickerOpacity;
            SeekBar seekbarStickerOpacity = (SeekBar) ViewBindings.findChildViewById(view, missingId);
            if (seekbarStickerOpacity == null) break bind;
            missingId = R.id.seekbar_textBgOpacity;
            SeekBar seekbarTextBgOpacity = (SeekBar) ViewBindings.findChildViewById(view, missingId);
            if (seekbarTextBgOpacity == null) break bind;
            missingId = R.id.seekbar_textShadowBlur;
            SeekBar seekbarTextShadowBlur = (SeekBar) ViewBindings.findChildViewById(view, missingId);
            if (seekbarTextShadowBlur == null) break bind;
            missingId = R.id.seekbar_textShadowOpacity;
            SeekBar seekbarTextShadowOpacity = (SeekBar) ViewBindings.findChildViewById(view, missingId);
            if (seekbarTextShadowOpacity == null) break bind;
            missingId = R.id.shape_rel;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.trans_img;
            ImageView transImg = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (transImg == null) break bind;
            missingId = R.id.tv_addLink;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.tv_addSticker;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.tv_addText;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.tv_alignOption;
            TextView tvAlignOption = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvAlignOption == null) break bind;
            missingId = R.id.tv_bg;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.tv_bgGradientColor;
            TextView tvBgGradientColor = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvBgGradientColor == null) break bind;
            missingId = R.id.tv_bgOption;
            TextView tvBgOption = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvBgOption == null) break bind;
            missingId = R.id.tv_bgSolidColor;
            TextView tvBgSolidColor = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvBgSolidColor == null) break bind;
            missingId = R.id.tv_bgTexture;
            TextView tvBgTexture = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvBgTexture == null) break bind;
            missingId = R.id.tv_effect;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.tv_fontsOption;
            TextView tvFontsOption = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvFontsOption == null) break bind;
            missingId = R.id.tv_shadowOption;
            TextView tvShadowOption = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvShadowOption == null) break bind;
            missingId = R.id.tv_textOption;
            TextView tvTextOption = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvTextOption == null) break bind;
            missingId = R.id.txt_stkr_rel;
            RelativeLayout txtStkrRel = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (txtStkrRel == null) break bind;
            missingId = R.id.view_alignOption;
            View viewAlignOption = ViewBindings.findChildViewById(view, missingId);
            if (viewAlignOption == null) break bind;
            missingId = R.id.view_bgOption;
            View viewBgOption = ViewBindings.findChildViewById(view, missingId);
            if (viewBgOption == null) break bind;
            missingId = R.id.view_fontsOption;
            View viewFontsOption = ViewBindings.findChildViewById(view, missingId);
            if (viewFontsOption == null) break bind;
            missingId = R.id.view_shadowOption;
            View viewShadowOption = ViewBindings.findChildViewById(view, missingId);
            if (viewShadowOption == null) break bind;
            missingId = R.id.view_textOption;
            View viewTextOption = ViewBindings.findChildViewById(view, missingId);
            if (viewTextOption == null) break bind;

            // binding holds the views found above, with the inflated RelativeLayout as root.
            binding = new LogoCreateLayout((RelativeLayout) view, backgroundBlur, backgroundImg, centerRel, guidelines,
                    imgAlignCenter, imgAlignLeft, imgAlignRight, imgAllCaps, imgAllSmall, imgBack, imgBgGradientColor,
                    imgBgSave, imgBgSolidColor, imgBgTexture, imgBold, imgCapsSmall, imgDuplicateText, imgEditText,
                    imgItalic, imgLayers, imgPickStickerColor, imgPickTextBgColor, imgPickTextShadowColor, imgRedo,
                    imgSave, imgStickerColorNone, imgStickerDecrease, imgStickerDown, imgStickerIncrease,
                    imgStickerLeft, imgStickerRight, imgStickerRotateLeft, imgStickerRotateRight, imgStickerUp,
                    imgTextBgNone, imgTextColorNone, imgTextDown, imgTextLeft, imgTextNone, imgTextRight,
                    imgTextShadowDown, imgTextShadowLeft, imgTextShadowNone, imgTextShadowRight, imgTextShadowUp,
                    imgTextSolidColorPicker, imgTextUp, imgTxtGradientPicker, imgTxtSolidColor, imgTxtTexture,
                    imgUnderline, imgUndo, layContainer, layRemoveConstraintLayout, layScroll,
                    lineColorPickerSticker, llAddBg, llAddEffect, llAddLink, llAddSticker, llAddText, llAlignOption,
                    llBgGradientColor, llBgOption, llBgSolidColor, llBgTexture, llEffectsMenu, llFontsOption,
                    llShadowOption, llShowAlignLayout, llShowBgLayout, llShowFontsLayout, llShowShadowLayout,
                    llShowTextLayout, llTextOption, mainRel, progressBarUR, relativeLayout, rlSave, rlStSave,
                    rlStickerMenu, rlTextMenu, rvEffectsList, rvFontsList, rvTextGradientBGList, rvTextGradientList,
                    rvTextPatternBGList, rvTextPatternList, rvTextShadowColorList, rvTextSolidBGColorList,
                    rvTextSolidColorsList, saveTransImg, seekbarLetterSpacing, seekbarLineSpacing,
                    seekbarOpacityEffects, seekbarOpacityText, seekbarStickerHue, seekbarStickerOpacity,
                    seekbarTextBgOpacity, seekbarTextShadowBlur, seekbarTextShadowOpacity, transImg, tvAlignOption,
                    tvBgGradientColor, tvBgOption, tvBgSolidColor, tvBgTexture, tvFontsOption, tvShadowOption,
                    tvTextOption, txtStkrRel, viewAlignOption, viewBgOption, viewFontsOption, viewShadowOption,
                    viewTextOption);
            setContentView(binding.root);
            AdInitializer.init();
            // instance is published only once the layout is complete.
            instance = this;
            // The overlay starts visible with alpha 80, the same value the effects opacity bar
            // gets below.
            binding.transImg.setVisibility(View.VISIBLE);
            binding.transImg.setImageAlpha(overlayAlpha);

            // The bar runs from 0 to 255, the range of ImageView.setImageAlpha.
            binding.seekbarOpacityEffects.setMax(255);
            binding.seekbarOpacityEffects.setProgress(80);
            binding.seekbarOpacityEffects.setOnSeekBarChangeListener(this);

            // This activity handles clicks and seek-bar changes for all the controls wired here,
            // and onClick and onProgressChanged switch on view ids.
            binding.centerRel.setOnClickListener(this);
            binding.layRemoveConstraintLayout.setOnClickListener(this);

            binding.imgBack.setOnClickListener(this);
            binding.imgUndo.setOnClickListener(this);
            binding.imgRedo.setOnClickListener(this);
            binding.imgSave.setOnClickListener(this);
            binding.imgLayers.setOnClickListener(this);
            binding.llAddText.setOnClickListener(this);
            binding.llAddSticker.setOnClickListener(this);
            binding.llAddLink.setOnClickListener(this);
            binding.llAddEffect.setOnClickListener(this);
            binding.llAddBg.setOnClickListener(this);
            binding.llTextOption.setOnClickListener(this);
            binding.llAlignOption.setOnClickListener(this);
            binding.llFontsOption.setOnClickListener(this);
            binding.llShadowOption.setOnClickListener(this);
            binding.llBgOption.setOnClickListener(this);

            binding.seekbarOpacityText.setOnSeekBarChangeListener(this);
            binding.imgTxtSolidColor.setOnClickListener(this);
            binding.imgTxtGradientPicker.setOnClickListener(this);
            binding.imgTxtTexture.setOnClickListener(this);
            binding.imgEditText.setOnClickListener(this);
            binding.imgDuplicateText.setOnClickListener(this);
            binding.imgTextDown.setOnClickListener(this);
            binding.imgTextUp.setOnClickListener(this);
            binding.imgTextLeft.setOnClickListener(this);
            binding.imgTextRight.setOnClickListener(this);
            binding.imgTextColorNone.setOnClickListener(this);
            binding.imgTextSolidColorPicker.setOnClickListener(this);
            binding.seekbarLetterSpacing.setOnSeekBarChangeListener(this);
            binding.seekbarLineSpacing.setOnSeekBarChangeListener(this);
            binding.imgTextNone.setOnClickListener(this);
            binding.imgAllCaps.setOnClickListener(this);
            binding.imgCapsSmall.setOnClickListener(this);
            binding.imgAllSmall.setOnClickListener(this);
            binding.imgAlignLeft.setOnClickListener(this);
            binding.imgAlignCenter.setOnClickListener(this);
            binding.imgAlignRight.setOnClickListener(this);
            binding.imgBold.setOnClickListener(this);
            binding.imgUnderline.setOnClickListener(this);
            binding.imgItalic.setOnClickListener(this);
            binding.imgTextShadowNone.setOnClickListener(this);
            binding.imgPickTextShadowColor.setOnClickListener(this);
            binding.seekbarTextShadowOpacity.setOnSeekBarChangeListener(this);
            binding.seekbarTextShadowBlur.setOnSeekBarChangeListener(this);
            // Shadow blur starts at 5 and text background opacity at 255, the same defaults a new
            // text gets.
            binding.seekbarTextShadowBlur.setProgress(5);
            binding.imgTextShadowDown.setOnClickListener(this);
            binding.imgTextShadowUp.setOnClickListener(this);
            binding.imgTextShadowLeft.setOnClickListener(this);
            binding.imgTextShadowRight.setOnClickListener(this);
            binding.seekbarTextBgOpacity.setOnSeekBarChangeListener(this);
            binding.seekbarTextBgOpacity.setProgress(255);
            binding.imgTextBgNone.setOnClickListener(this);
            binding.imgPickTextBgColor.setOnClickListener(this);
            binding.llBgSolidColor.setOnClickListener(this);
            binding.llBgGradientColor.setOnClickListener(this);
            binding.llBgTexture.setOnClickListener(this);
            binding.imgStickerColorNone.setOnClickListener(this);
            binding.imgPickStickerColor.setOnClickListener(this);
            binding.seekbarStickerOpacity.setOnSeekBarChangeListener(this);
            binding.seekbarStickerHue.setOnSeekBarChangeListener(this);
            binding.imgStickerIncrease.setOnClickListener(this);
            binding.imgStickerDecrease.setOnClickListener(this);
            binding.imgStickerRotateLeft.setOnClickListener(this);
            binding.imgStickerRotateRight.setOnClickListener(this);
            binding.imgStickerDown.setOnClickListener(this);
            binding.imgStickerUp.setOnClickListener(this);
            binding.imgStickerLeft.setOnClickListener(this);
            binding.imgStickerRight.setOnClickListener(this);

            slideUpAnim = AnimationUtils.loadAnimation(this, R.anim.slide_up_view);
            slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down_view);
            handler = new Handler();

            refreshRunnable = new LogoCreateRunnable(this, 5);

            LogoCreateRunnable logoCreateRunnable = new LogoCreateRunnable(this, 10);
            // Mode 10 is run directly rather than posted, so its run method returns before the
            // lists below are given to their adapters.
            logoCreateRunnable.run();

            // Font names come from the fonts_array resource, with the first one marked selected.
            ArrayList<String> fontList = new ArrayList<>(getResources().getStringArray(R.array.fonts_array).length);
            for (String name : getResources().getStringArray(R.array.fonts_array)) {
                fontList.add(name);
            }

            fontAdapter = new FontAdapter(this, fontList);
            fontAdapter.selected = 0;
            fontAdapter.notifyDataSetChanged();

            // Fonts are shown in three columns.
            binding.rvFontsList.setLayoutManager(new GridLayoutManager(this, 3));
            binding.rvFontsList.setAdapter(fontAdapter);
            // Font taps go through LogoCreateCallbackListener mode 2.
            fontAdapter.listener = new LogoCreateCallbackListener(this, 2);

            // The text colour panel opens on the solid tab, in the state the img_txtSolidColor
            // click sets.
            binding.imgTextColorNone.setVisibility(View.GONE);
            binding.imgTextSolidColorPicker.setVisibility(View.VISIBLE);
            binding.imgTxtSolidColor.setImageResource(R.drawable.icon_solid_selected);
            binding.imgTxtGradientPicker.setImageResource(R.drawable.icon_gradient);
            binding.imgTxtTexture.setImageResource(R.drawable.icon_texture);

            binding.rvTextSolidColorsList.setVisibility(View.VISIBLE);
            binding.rvTextGradientList.setVisibility(View.GONE);
            binding.rvTextPatternList.setVisibility(View.GONE);

            binding.rvTextSolidColorsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // The swatch and effect adapters share colorList, gradientColorList and textureList
            // and are told apart by mode: SwatchAdapter 4 text colour, 1 text pattern, 2 shadow
            // colour, 3 background colour and 0 background pattern; EffectAdapter 1 text gradient,
            // 0 background gradient and 2 effects.
            binding.rvTextSolidColorsList.setAdapter(new SwatchAdapter(this, colorList, 4));

            binding.rvTextGradientList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.rvTextGradientList.setAdapter(new EffectAdapter(1, this, gradientColorList));

            binding.rvTextPatternList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.rvTextPatternList.setAdapter(new SwatchAdapter(this, textureList, 1));

            binding.rvTextShadowColorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.rvTextShadowColorList.setAdapter(new SwatchAdapter(this, colorList, 2));

            // The text background panel opens on the solid tab, in the state the ll_bgSolidColor
            // click sets.
            binding.imgTextBgNone.setVisibility(View.VISIBLE);
            binding.imgPickTextBgColor.setVisibility(View.VISIBLE);
            binding.imgBgSolidColor.setImageResource(R.drawable.icon_solid_selected);
            binding.imgBgGradientColor.setImageResource(R.drawable.icon_gradient);
            binding.imgBgTexture.setImageResource(R.drawable.icon_texture);

            Helpers.setTextColorRes(this, R.color.darkYellow, binding.tvBgSolidColor);
            Helpers.setTextColorRes(this, R.color.white, binding.tvBgGradientColor);
            Helpers.setTextColorRes(this, R.color.white, binding.tvBgTexture);

            binding.rvTextSolidBGColorList.setVisibility(View.VISIBLE);
            binding.rvTextGradientBGList.setVisibility(View.GONE);
            binding.rvTextPatternBGList.setVisibility(View.GONE);

            binding.rvTextSolidBGColorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.rvTextSolidBGColorList.setAdapter(new SwatchAdapter(this, colorList, 3));

            binding.rvTextGradientBGList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.rvTextGradientBGList.setAdapter(new EffectAdapter(0, this, gradientColorList));

            binding.rvTextPatternBGList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.rvTextPatternBGList.setAdapter(new SwatchAdapter(this, textureList, 0));

            binding.rvEffectsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.rvEffectsList.setAdapter(new EffectAdapter(2, this, AppConfig.effectsList));

            // The layers list fragment fills lay_container under the tag fragment.
            layersFragment = new LayersListFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.lay_container, layersFragment, "fragment");
            transaction.commit();

            DisplayMetrics outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

            // Example: on a 1080 x 1920 display where 105 dp comes to 315 px, the canvas target is
            // 1080 x 1605.
            canvasWidth = outMetrics.widthPixels;
            canvasHeight = outMetrics.heightPixels - BitmapLoader.dpToPx(this, 105.0f);

            categoryId = getIntent().getIntExtra("catId", 0);
            posId = getIntent().getIntExtra("pos_id", 0);


            // For a server template, the first entry of the template extra gives the background,
            // id and ratio, and the text and sticker layers come from their own extras. The wait
            // dialog is shown here.
            if (categoryId != 0) {
                ArrayList<PostersDataByIdListModel> list = getIntent().getParcelableArrayListExtra("template");
                textInfoList = getIntent().getParcelableArrayListExtra("text");
                stickerInfoList = getIntent().getParcelableArrayListExtra("sticker");
                profileType = getIntent().getStringExtra("profile");
                tempPath = list.get(0).getPost_back_img();

                PostersDataByIdListModel template = list.get(0);
                // post_id must be a numeric string, since it is parsed into templateId.
                templateId = Integer.parseInt(template.getPost_id());
                frameName = template.getPost_back_img();
                ratio = template.getRatio();

                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getResources().getString(R.string.plzwait));
                progressDialog.setCancelable(false);
                progressDialog.show();


            } else if (getIntent().getBooleanExtra("loadUserFrame", false)) {

                Bundle extras = getIntent().getExtras();
                // A user frame takes its ratio, profile and hex colour from the extras. The ratio
                // value cropImg instead gives an empty ratio and the Temp_Path profile.
                if (!extras.getString("ratio").equals("cropImg")) {
                    ratio = extras.getString("ratio");
                    extras.getString("position");
                    profileType = extras.getString("profile");
                    tempColor = extras.getString("hex");

                } else if (extras.getString("ratio").equals("cropImg")) {
                    tempColor = "";
                    ratio = "";
                    profileType = "Temp_Path";
                } else {
                    tempColor = null;
                }

            } else {
                // Otherwise the design is a saved template: all templates are read from the
                // database, and the one at the position extra supplies the ratio.
                getIntent().getExtras().getString("Temp_Type");
                Context context = getApplicationContext();
                LogoDbHelper dbHelper = new LogoDbHelper(context);
                templates = dbHelper.getTemplates();
                dbHelper.close();

                listPosition = getIntent().getIntExtra("position", 0);
                ratio = ((TemplateInfo) templates.get(listPosition)).getRATIO();
            }


            ConstraintSet constraintBuilder = new ConstraintSet();
            constraintBuilder.clone(binding.layRemoveConstraintLayout);
            // The ratio string becomes the frame's dimension ratio. Its top, start and bottom are
            // pinned to the parent.
            constraintBuilder.getConstraint(binding.relativeLayout.getId()).layout.dimensionRatio = ratio;

            constraintBuilder.connect(binding.relativeLayout.getId(), ConstraintSet.TOP, binding.layRemoveConstraintLayout.getId(), ConstraintSet.TOP);
            constraintBuilder.connect(binding.relativeLayout.getId(), ConstraintSet.START, binding.layRemoveConstraintLayout.getId(), ConstraintSet.START);
            constraintBuilder.connect(binding.relativeLayout.getId(), ConstraintSet.BOTTOM, binding.layRemoveConstraintLayout.getId(), ConstraintSet.BOTTOM);
            constraintBuilder.applyTo(binding.layRemoveConstraintLayout);
            binding.layRemoveConstraintLayout.setConstraintSet(null);
            binding.layRemoveConstraintLayout.requestLayout();

            // CanvasLayoutListener mode 4 runs on the canvas frame's global layout, after the new
            // ratio has been measured.
            if (binding.relativeLayout.getViewTreeObserver().isAlive()) {
                binding.relativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new CanvasLayoutListener(this, 4));
            }

            // Touches on the scroll view go to TouchDispatcher mode 3, and the scroll view is
            // centred in its parent at full width and wrapped height.
            binding.layScroll.setOnTouchListener(new TouchDispatcher(this, 3));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.layScroll.setLayoutParams(params);
            binding.layScroll.postInvalidate();
            binding.layScroll.requestLayout();

            // The palette strings are parsed into colour ints for the sticker line picker.
            int len = colorPalette.length;
            int[] colors = new int[len];
            for (int i = 0; i < len; i++) {
                colors[i] = Color.parseColor(colorPalette[i]);
            }

            binding.lineColorPickerSticker.setColors(colors);
            binding.lineColorPickerSticker.setSelectedColor(textColor);
            // Applies the picker's starting colour through setTextColor, which changes only layers
            // that are already selected.
            setTextColor(binding.lineColorPickerSticker.getColor());

            // Colour changes on the sticker picker go to LogoCreateListener.
            binding.lineColorPickerSticker.setOnColorChangedListener(new LogoCreateListener(this));
            // rlSave starts at 800 x 800, and saveFile resizes it to the canvas.
            binding.rlSave.getLayoutParams().width = saveWidth;
            binding.rlSave.getLayoutParams().height = saveHeight;
            return;
        }
        // Reached only through break bind. The message names the resource of the first view not
        // found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the banner container and posts adRunnable after 500 ms, but only when adsShown was
     * false. Exceptions here are ignored.
     */
    @Override
    public final void networkAvailable() {

        Log.d("initAds", "home called networkAvailable: ");
        try {
            if (!adsShown) {
                adsShown = true;
                findViewById(R.id.ad_container_banner).setVisibility(View.VISIBLE);
                uiHandler.postDelayed(adRunnable, 500);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Hides the banner and clears adsShown, so the next networkAvailable posts the banner runnable
     * again.
     */
    @Override
    public final void networkUnavailable() {
        adsShown = false;
        findViewById(R.id.ad_container_banner).setVisibility(View.GONE);
    }

    /**
     * Back closes one thing at a time, in this order: text menu, sticker menu, effects menu,
     * layers panel, save dialog. With none of these open, it shows the exit prompt.
     */
    @Override
    public final void onBackPressed() {

        if (binding.rlTextMenu.getVisibility() == View.VISIBLE) {
            if (binding.rlTextMenu.getVisibility() == View.VISIBLE) {
                binding.rlTextMenu.startAnimation(slideDownAnim);
                binding.rlTextMenu.setVisibility(View.GONE);
                binding.rlTextMenu.setVisibility(View.GONE);
                binding.rlTextMenu.requestLayout();
                binding.rlTextMenu.postInvalidate();
                // LogoCreateRunnable mode 4 is posted to the text menu after the menu is hidden;
                // the sticker menu uses mode 6.
                binding.rlTextMenu.post(new LogoCreateRunnable(this, 4));
            }
        } else if (binding.rlStickerMenu.getVisibility() == View.VISIBLE) {
            if (binding.rlStickerMenu.getVisibility() == View.VISIBLE) {
                binding.rlStickerMenu.setVisibility(View.GONE);
                binding.rlStickerMenu.startAnimation(slideDownAnim);
                binding.rlStickerMenu.requestLayout();
                binding.rlStickerMenu.postInvalidate();
                binding.rlStickerMenu.post(new LogoCreateRunnable(this, 6));
            }
        } else if (binding.llEffectsMenu.getVisibility() == View.VISIBLE) {
            binding.llEffectsMenu.startAnimation(slideDownAnim);
            binding.llEffectsMenu.setVisibility(View.GONE);
        } else if (binding.layContainer.getVisibility() == View.VISIBLE) {
            binding.layContainer.animate().translationX(-binding.layContainer.getLeft())
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
            // The layers panel slides out, and mode 7 runs after its 200 ms slide.
            new Handler().postDelayed(new LogoCreateRunnable(this, 7), 200);
        } else {
            if (saveDialog != null && saveDialog.isShowing()) {
                saveDialog.dismiss();
            } else {

                Dialog dialog = new Dialog(this);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_exit);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                Button btnExit = dialog.findViewById(R.id.btn_exit);
                Button btnCancel = dialog.findViewById(R.id.btn_no);

                // Exit and cancel go through LogoCreateDialogListener modes 2 and 3.
                btnExit.setOnClickListener(new LogoCreateDialogListener(this, dialog, 2));
                btnCancel.setOnClickListener(new LogoCreateDialogListener(this, dialog, 3));
                dialog.show();
            }
        }
    }

    /**
     * Opens the save options dialog. Menus, selection and guidelines are cleared first, so no
     * layer shows a border when the dialog opens. The dialog then defaults to PNG, save mode 0,
     * full size and the checkbox's transparency, with the size starting at the canvas width.
     */
    public final void saveFile() {
        hideBottomPanel();
        binding.llEffectsMenu.setVisibility(View.GONE);
        binding.rlStickerMenu.setVisibility(View.GONE);
        binding.rlTextMenu.setVisibility(View.GONE);
        clearSelection();

        if (binding.rlStickerMenu.getVisibility() == View.VISIBLE) {
            binding.rlStickerMenu.startAnimation(slideDownAnim);
            binding.rlStickerMenu.setVisibility(View.GONE);
        }
        if (binding.rlTextMenu.getVisibility() == View.VISIBLE) {
            binding.rlTextMenu.startAnimation(slideDownAnim);
            binding.rlTextMenu.setVisibility(View.GONE);
        }

        binding.guidelines.setVisibility(View.GONE);
        int count = binding.txtStkrRel.getChildCount();
        StickerLink stickerLink = null;
        if (count > 0) {
            View childAt = binding.txtStkrRel.getChildAt(0);
            if (childAt instanceof StickerView) {
                stickerLink = ((StickerView) childAt).getComponentInfoUR().stickerLink;
            } else if ((childAt instanceof TextStickerView)) {
                stickerLink = ((TextStickerView) childAt).getTextInfo().stickerLink;
            }
        }

        saveDialog = new Dialog(this);
        saveDialog.setContentView(R.layout.dialog_savefile);

        saveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        saveDialog.setCancelable(true);

        RadioGroup radioGroup = saveDialog.findViewById(R.id.radio_group);
        RadioButton rbPng = saveDialog.findViewById(R.id.radio_png);
        RadioButton rbJpg = saveDialog.findViewById(R.id.radio_jpg);
        RadioButton rbPdf = saveDialog.findViewById(R.id.radio_pdf);

        SeekBar seekBar = saveDialog.findViewById(R.id.seekbar_fileSize);
        TextView tvDimension = saveDialog.findViewById(R.id.tv_fileSizeDimension);
        CheckBox cbTransparentBg = saveDialog.findViewById(R.id.cb_transparentBg);
        Button btnSave = saveDialog.findViewById(R.id.btn_save);
        LinearLayout llSizeProgress = saveDialog.findViewById(R.id.ll_sizeProgress);

        cbTransparentBg.setVisibility(View.VISIBLE);
        llSizeProgress.setVisibility(View.VISIBLE);
        fullSizeSave = true;
        saveMode = 0;
        transparentBg = cbTransparentBg.isChecked();

        // The save size starts as mainRel's pixel size. For example, 1080 x 1080 shows 1080 * 1080
        // px and sets the bar to 1080.
        saveWidth = binding.mainRel.getWidth();
        saveHeight = binding.mainRel.getHeight();
        aspectRatio = (float) binding.mainRel.getHeight() / binding.mainRel.getWidth();
        tvDimension.setText(saveWidth + " * " + saveHeight + " px");
        seekBar.setProgress(saveWidth);

        saveSize = saveWidth;
        transparentBg = cbTransparentBg.isChecked();
        // Size changes go to LogoSizeSeekBarListener, which receives the dimension label and the
        // save button.
        seekBar.setOnSeekBarChangeListener(new LogoSizeSeekBarListener(this, tvDimension, btnSave));

        radioGroup.check(rbPng.getId());

        cbTransparentBg.setVisibility(View.VISIBLE);
        llSizeProgress.setVisibility(View.VISIBLE);
        fullSizeSave = true;
        saveMode = 0;
        transparentBg = cbTransparentBg.isChecked();
        // rlSave is sized to the canvas.
        binding.rlSave.getLayoutParams().width = saveWidth;
        binding.rlSave.getLayoutParams().height = saveHeight;

        // Format and transparency changes go to LogoCreateCheckedListener and
        // LogoCreateSwitchListener, and Save goes to LogoCreateClickListener mode 9.
        radioGroup.setOnCheckedChangeListener(new LogoCreateCheckedListener(this, cbTransparentBg, llSizeProgress));
        cbTransparentBg.setOnCheckedChangeListener(new LogoCreateSwitchListener(this));
        btnSave.setOnClickListener(new LogoCreateClickListener(this, 9));
        saveDialog.show();

    }

    /**
     * Loads the template background. When profileType names an existing file, the image is decoded
     * from that path at the longer canvas side and passed to applyBitmap directly. Otherwise Glide
     * loads url, and LogoBitmapCallback receives the result with label and mode. Failures are
     * printed and no background is set.
     */
    public final void loadTemplateBackground(String label, String url, String mode) {
        if (new File(profileType).exists()) {
            try {
                Uri uri = Uri.parse(profileType);
                float width = canvasWidth;
                float height = canvasHeight;
                // The longer canvas side is the size limit, so a 1080 x 1605 canvas asks for 1605.
                if (width <= height) {
                    width = height;
                }
                applyBitmap(BitmapLoader.loadBitmapFromUri(uri, this, (int) width), mode);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(getApplicationContext()).asBitmap().load(url);
                requestBuilder.into(new LogoBitmapCallback(this, label, mode));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called as a layer is moved. It syncs the sticker bars for a sticker, hides the layer and
     * effects menus, and picks the guides from the layer's centre through the onMid callbacks.
     */
    public final void updateOptionsFor(View view) {
        boolean isSticker = view instanceof StickerView;
        if (isSticker) {
            StickerView stickerView = (StickerView) view;
            binding.seekbarStickerOpacity.setProgress(stickerView.getAlphaProg());
            binding.seekbarStickerHue.setProgress(stickerView.getHueProg());
        } else {
            // A view that is not a sticker closes the sticker menu here; the branches below close
            // it for stickers and texts.
            binding.rlStickerMenu.setVisibility(View.GONE);
        }
        if (isSticker) {
            binding.llEffectsMenu.setVisibility(View.GONE);
            binding.rlTextMenu.setVisibility(View.GONE);
            binding.rlStickerMenu.setVisibility(View.GONE);
        }
        if (view instanceof TextStickerView) {
            binding.llEffectsMenu.setVisibility(View.GONE);
            binding.rlTextMenu.setVisibility(View.GONE);
            binding.rlStickerMenu.setVisibility(View.GONE);
        }
        // While a layer moves, its centre against the canvas middle picks the guides, by the rule
        // nudgePosition uses.
        float viewCenterX = (int) (view.getX() + view.getWidth() / 2);
        float viewCenterY = (int) (view.getY() + view.getHeight() / 2);
        float middleX = binding.mainRel.getWidth() / 2f;
        float middleY = binding.mainRel.getHeight() / 2f;
        boolean midX = viewCenterX > middleX - 1 && viewCenterX < middleX + 1;
        boolean midY = viewCenterY > middleY - 1 && viewCenterY < middleY + 1;
        if (midX && midY) {
            onMidXY(view);
        } else if (midX) {
            onMidX(view);
        } else if (midY) {
            onMidY(view);
        } else {
            onXY(view);
        }
    }


    /**
     * Applies each seek bar's value to the selected layers or to the overlay. No snapshot is
     * pushed here; onStopTrackingTouch pushes one when a drag ends.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


        switch (seekBar.getId()) {
            case R.id.seekbar_letterSpacing:
                if (binding.txtStkrRel != null) {
                    for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                        if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView textView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                            if (textView.getBorderVisibility()) {
                                // Letter spacing is a third of progress by integer division: 10
                                // gives 3 and 2 gives 0.
                                textView.applyLetterSpacing(progress / 3);
                                textView.letterSpacing = progress / 3;
                            }

                        }
                    }
                }
                return;

            case R.id.seekbar_lineSpacing:
                if (binding.txtStkrRel != null) {
                    for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                        if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView textView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                            if (textView.getBorderVisibility()) {
                                // The integer division happens before the float conversion, so
                                // progress 7 gives 3.0 extra line spacing.
                                float space = progress / 2;

                                textView.textView.setLineSpacing(space, 1.0f);
                                textView.lineSpacing = space;

                            }

                        }
                    }
                }
                return;

            case R.id.seekbar_opacityEffects:
                // The value changes the overlay image only, and overlayAlpha carries it to the
                // export.
                overlayAlpha = progress;
                binding.transImg.setImageAlpha(progress);
                return;

            case R.id.seekbar_opacityText:
                // textOpacity keeps the value so showViewOptions can restore the bar.
                textOpacity = progress;
                for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                    if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                        TextStickerView textStickerView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                        if (textStickerView.getBorderVisibility()) {
                            textStickerView.setTextAlpha(progress);
                        }
                    }
                }
                return;

            case R.id.seekbar_textBgOpacity:
                for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                    if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                        TextStickerView textStickerView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                        if (textStickerView.getBorderVisibility()) {
                            textStickerView.setBgAlpha(progress);
                            // bgAlpha takes the value only when a selected text received it;
                            // textShadowProgress below works the same way.
                            bgAlpha = progress;
                        }
                    }
                }
                return;

            case R.id.seekbar_textShadowBlur:
                for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                    if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                        TextStickerView textStickerView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                        if (textStickerView.getBorderVisibility()) {
                            textStickerView.setTextShadowProg(progress);
                            textShadowProgress = progress;
                        }
                    }
                }
                return;

            case R.id.seekbar_textShadowOpacity:
                for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                    if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                        TextStickerView textStickerView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                        if (textStickerView.getBorderVisibility()) {
                            textStickerView.setTextShadowOpacity(progress);
                        }
                    }
                }
                return;

            case R.id.seekbar_stickerHue:

                for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                    if (binding.txtStkrRel.getChildAt(i) instanceof StickerView) {
                        StickerView stickerView = (StickerView) binding.txtStkrRel.getChildAt(i);
                        if (stickerView.getBorderVisbilty()) {
                            // The hue and opacity bars act on selected stickers only.
                            stickerView.setHueProg(progress);
                        }
                    }
                }
                return;

            case R.id.seekbar_stickerOpacity:

                for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                    if (binding.txtStkrRel.getChildAt(i) instanceof StickerView) {
                        StickerView stickerView = (StickerView) binding.txtStkrRel.getChildAt(i);
                        if (stickerView.getBorderVisbilty()) {
                            stickerView.setAlphaProg(progress);
                        }
                    }
                }
                return;

            default:

        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Ends each seek-bar drag with one snapshot, so a drag is a single undo step for every bar
     * wired to this listener.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        pushUndoState();
    }

    /**
     * Attaches a StickerLink built from id, adv and link to every selected text and sticker, keeps
     * them selected, and pushes one snapshot after the loop, even when nothing was selected. Any
     * exception is printed and ends the method.
     */
    public final void applyStickerLink(String link, String id, int adv) {

        try {

            for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {

                if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {

                    TextStickerView tv = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                    if (tv.getBorderVisibility()) {
                        tv.setStickerLink(new StickerLink(id, adv, link));
                        tv.setBorderVisibility(true);
                    }

                } else if (binding.txtStkrRel.getChildAt(i) instanceof StickerView) {

                    StickerView stv = (StickerView) binding.txtStkrRel.getChildAt(i);
                    if (stv.getBorderVisbilty()) {
                        stv.setStickerLink(new StickerLink(id, adv, link));
                        stv.setBorderVisibility(true);
                    }
                }
            }

            pushUndoState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes both layer menus with the slide-down animation, cancels their animations, deselects
     * every layer and hides the layers panel.
     */
    public final void hidePanels() {
        if (binding.rlStickerMenu.getVisibility() == View.VISIBLE) {
            binding.rlStickerMenu.startAnimation(slideDownAnim);
            binding.rlStickerMenu.setVisibility(View.GONE);
        }

        if (binding.rlTextMenu.getVisibility() == View.VISIBLE) {
            binding.rlTextMenu.startAnimation(slideDownAnim);
            binding.rlTextMenu.setVisibility(View.GONE);
        }


        // clearAnimation cancels the slide-down started just above.
        binding.rlStickerMenu.clearAnimation();
        binding.rlTextMenu.clearAnimation();
        clearSelection();
        hideBottomPanel();
    }

    /**
     * Hides the guidelines and every text and sticker border, so no layer counts as selected for
     * the actions that check the border.
     */
    public final void clearSelection() {
        binding.guidelines.setVisibility(View.GONE);
        if (binding.txtStkrRel != null) {
            for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {

                if (binding.txtStkrRel.getChildAt(i) instanceof TextStickerView) {
                    TextStickerView textStickerView = (TextStickerView) binding.txtStkrRel.getChildAt(i);
                    textStickerView.setBorderVisibility(false);
                }
                if (binding.txtStkrRel.getChildAt(i) instanceof StickerView) {
                    StickerView stickerView = (StickerView) binding.txtStkrRel.getChildAt(i);
                    stickerView.setBorderVisibility(false);
                }

            }
        }
    }


}
