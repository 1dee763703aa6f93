/*
 * Acts as one click handler for three unrelated jobs, picking the job by kind and casting its
 * three untyped fields to the types that job needs. The update dialog's button opens a web link
 * through the Activity and closes the dialog. A tap in the link picker turns the chosen
 * AddLinksModel into a LinkInfoModel stored in AppConfig.currentLinkInfo. It then either places a
 * new text sticker on the activity's canvas or hands the model to LinkSaveTask, and closes the
 * sheet. A tap on a layer row flips that layer's touch lock and its icon.
 */
package app.dialog.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.R;
import go.app.ailogomaker.activity.LogoCreateActivity;
import go.app.ailogomaker.model.AddLinksModel;
import go.app.ailogomaker.model.LinkInfoModel;
import go.app.ailogomaker.model.TextInfo;

import app.sticker.StickerView;
import app.sticker2.TextStickerView;

import app.task.LinkSaveTask;

import app.adapter.LayerViewHolder;
import app.adapter.StickerAdapter;
import bitmaps.BitmapLoader;
import app.state.DelayedActionTask;
import app.ui.AddLinkSheetFragment;

import config.AppConfig;
import constants.AppConstants;

// kind 0: open link and close dialog, 1: add picked link sticker, other: toggle layer lock
public final class LinkActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 runs the lock toggle.
     */
    public final int kind;
    /**
     * An AlertDialog for kind 0 and a StickerAdapter for kind 1; the lock toggle does not read it.
     */
    public final Object holder;
    /**
     * The Activity that opens the link for kind 0 and the layer View for the lock toggle; kind 1
     * ignores it.
     */
    public final Object target;
    /**
     * The link String for kind 0, the picked AddLinksModel for kind 1, and the row's
     * LayerViewHolder for the lock toggle.
     */
    public final Object payload;

    /**
     * Used for kinds other than 0; with kind 1 the adapter must be a StickerAdapter or the click
     * throws ClassCastException.
     */
    public LinkActionListener(RecyclerView.Adapter adapter, Object target, Object payload, int kind) {
        this.kind = kind;
        this.holder = adapter;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object holder = this.holder;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                // If no app can handle the ACTION_VIEW intent, the exception is swallowed, and the
                // dialog is dismissed either way.
                try {
                    ((Activity) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) payload)));
                } catch (ActivityNotFoundException e) {
                }
                ((AlertDialog) holder).dismiss();
                return;
            case 1: {
                // The adapter's DelayedActionTask carries the AddLinkSheetFragment as its target;
                // when it is null the tap does nothing and the sheet stays open.
                DelayedActionTask clickListener = ((StickerAdapter) holder).clickListener;
                if (clickListener != null) {
                    AddLinksModel model = (AddLinksModel) payload;
                    LogoCreateActivity activity = ((AddLinkSheetFragment) clickListener.target).logoActivity;
                    // A fragment with no LogoCreateActivity skips creating anything, but the sheet
                    // is still closed below.
                    if (activity != null) {
                        LinkInfoModel linkInfo = new LinkInfoModel();
                        linkInfo.setLink_id(model.getLink_id());
                        linkInfo.setLink_icon(model.getLink_icon());
                        linkInfo.setLink_type(model.getLink_type());
                        linkInfo.setLink_prefix(model.getLink_prefix());
                        linkInfo.setLink_value(model.getLink_value());
                        // Replaces the global link info before either path runs, for code
                        // elsewhere that reads AppConfig.currentLinkInfo.
                        AppConfig.currentLinkInfo = linkInfo;
                        // Sticker type 1 builds a text sticker here; any other type is passed to
                        // LinkSaveTask on AsyncTask's background executor with code 10.
                        if (model.getSticker_type() == 1) {
                            String stickerText = model.getSticker_text();
                            TextInfo info = new TextInfo();
                            info.setTEXT(stickerText);
                            info.setFONT_NAME(activity.fontName);
                            info.setTEXT_COLOR(Color.BLACK);
                            info.setTEXT_ALPHA(255);
                            info.setSHADOW_COLOR(0);
                            info.setSHADOW_PROG(5);
                            info.setBG_COLOR(Color.BLACK);
                            info.setBG_DRAWABLE("0");
                            info.setBG_ALPHA(0);
                            info.setROTATION(0.0F);
                            info.setFIELD_TWO("");
                            // Moves the sticker's corner 100 dp left and up from the canvas
                            // centre, so a 200 dp box sits centred; with a 1080 px wide canvas and
                            // 100 dp converting to 300 px, POS_X is 540 - 300 = 240.
                            info.setPOS_X(activity.binding.mainRel.getWidth() / 2 - BitmapLoader.dpToPx(activity, 100.0F));
                            info.setPOS_Y(activity.binding.mainRel.getHeight() / 2 - BitmapLoader.dpToPx(activity, 100.0F));
                            int height;
                            // Empty or null text gets a fixed 200 by 200 dp box instead of a
                            // measured size.
                            if (stickerText == null || stickerText.length() <= 0) {
                                info.setWIDTH(BitmapLoader.dpToPx(activity, 200.0F));
                                height = BitmapLoader.dpToPx(activity, 200.0F);
                            } else {
                                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font/Default.ttf");
                                // Only the typeface is set on this paint, so measureText uses the
                                // paint's default text size.
                                Paint paint = new TextPaint();
                                paint.setTypeface(typeface);
                                // measure the text as a single line
                                String singleLine;
                                if (stickerText != null ? stickerText.contains("\n") : false) {
                                    // Works on a copy with newlines turned into spaces, so the
                                    // width covers every line laid end to end.
                                    singleLine = String.copyValueOf(stickerText.toCharArray());
                                    singleLine = singleLine.replace("\n", " ");
                                } else {
                                    singleLine = stickerText;
                                }
                                // The measured pixel width is rounded, treated as an sp value and
                                // scaled by applyDimension, then multiplied by density again and
                                // truncated; a 120.4 px measure at density 2 and font scale 1
                                // gives 120, then 240, then 480.
                                info.setWIDTH((int) ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                                        Math.round(paint.measureText(singleLine)), activity.getResources().getDisplayMetrics())
                                        * activity.getResources().getDisplayMetrics().density));
                                TextPaint layoutPaint = new TextPaint();
                                Typeface layoutTypeface = Typeface.createFromAsset(activity.getAssets(), "font/Default.ttf");
                                layoutPaint.setAntiAlias(true);
                                layoutPaint.setTypeface(layoutTypeface);
                                layoutPaint.setTextSize(activity.getResources().getDisplayMetrics().density * 16.0F);
                                layoutPaint.setColor(Color.BLACK);
                                // Height keeps the original line breaks and wraps at 200 px with
                                // text sized 16 times density, so multi-line text gets a taller
                                // box.
                                height = Math.round(new StaticLayout(stickerText, layoutPaint, 200,
                                        Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false).getHeight());
                            }
                            info.setHEIGHT(height);
                            // Only ArrayIndexOutOfBoundsException is caught and printed; the steps
                            // after the failing call are skipped, and the sheet is still closed
                            // afterwards.
                            try {
                                activity.binding.seekbarTextBgOpacity.setProgress(255);
                                activity.binding.seekbarTextShadowBlur.setProgress(5);
                                activity.binding.seekbarTextBgOpacity.setProgress(255);
                                // Only the new text is selected, so only it takes the link typed next.
                                activity.clearSelection();
                                TextStickerView textSticker = new TextStickerView((Context) activity);
                                activity.binding.txtStkrRel.addView(textSticker);
                                textSticker.setFromAddText(true);
                                textSticker.applyTextInfo(info);
                                float canvasWidth = activity.binding.mainRel.getWidth();
                                float canvasHeight = activity.binding.mainRel.getHeight();
                                textSticker.parentWidth = canvasWidth;
                                textSticker.parentHeight = canvasHeight;
                                int viewIdBase = AppConstants.viewIdBase;
                                textSticker.setId(View.generateViewId() - 1);
                                textSticker.stickerListener = activity;
                                textSticker.setBorderVisibility(true);
                                // The text menu slides up only when it was gone, so an already
                                // open menu is not animated again.
                                if (activity.binding.rlTextMenu.getVisibility() == View.GONE) {
                                    activity.binding.rlTextMenu.setVisibility(View.VISIBLE);
                                    activity.binding.rlTextMenu.startAnimation(activity.slideUpAnim);
                                }
                                activity.showInfoDialog();
                            } catch (ArrayIndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        } else {
                            AsyncTask.execute(new LinkSaveTask(10, activity, model));
                        }
                    }
                    // Runs whether or not a sticker was made; the isAdded check and the catch keep
                    // a detached or failing sheet from crashing the tap.
                    AddLinkSheetFragment fragment = (AddLinkSheetFragment) clickListener.target;
                    try {
                        if (fragment.isAdded()) {
                            fragment.closeSheet();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                // The target is the layer's view; a view that is neither StickerView nor
                // TextStickerView leaves the lock and icon unchanged.
                View layerView = (View) target;
                // The lock state becomes what the touch toggle returns. The icon shows icon_lock
                // when unlocked and icon_lock_selected when locked.
                if (layerView instanceof StickerView) {
                    StickerView stickerView = (StickerView) layerView;
                    if (stickerView.unlocked) {
                        stickerView.unlocked = stickerView.applyTouchListener(false);
                        ((LayerViewHolder) payload).lockIcon.setImageResource(R.drawable.icon_lock_selected);
                    } else {
                        stickerView.unlocked = stickerView.applyTouchListener(true);
                        ((LayerViewHolder) payload).lockIcon.setImageResource(R.drawable.icon_lock);
                    }
                }
                if (layerView instanceof TextStickerView) {
                    TextStickerView textStickerView = (TextStickerView) layerView;
                    if (textStickerView.unlocked) {
                        textStickerView.unlocked = textStickerView.enableTouch(false);
                        ((LayerViewHolder) payload).lockIcon.setImageResource(R.drawable.icon_lock_selected);
                    } else {
                        textStickerView.unlocked = textStickerView.enableTouch(true);
                        ((LayerViewHolder) payload).lockIcon.setImageResource(R.drawable.icon_lock);
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds the kind 0 listener for the update dialog's button, pairing the activity that opens
     * the link with the dialog to dismiss afterwards.
     */
    public LinkActionListener(Activity activity, String link, AlertDialog alertDialog) {
        this.kind = 0;
        this.target = activity;
        this.payload = link;
        this.holder = alertDialog;
    }
}
