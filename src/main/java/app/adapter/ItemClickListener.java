/*
 * Handles clicks on list rows by actionType, acting on the single running LogoCreateActivity or
 * EditSavedLogosActivity through their static instance fields. Action 0 opens a saved template in
 * the editor. Action 1 picks an overlay and action 2 forwards a font choice. The swatch actions
 * set a text-sticker background, a pattern, a shadow color, the canvas background color, or the
 * text color. Each selection branch stores the clicked position as the adapter's selectedPosition
 * and then rebinds the whole adapter so the highlight moves.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.activity.EditSavedLogosActivity;
import go.app.ailogomaker.activity.LogoCreateActivity;

import app.sticker2.TextStickerView;

public final class ItemClickListener implements View.OnClickListener{
    public final RecyclerView.Adapter adapter;
    public final int position,actionType;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        EffectAdapter effectAdapter;
        SwatchAdapter swatchAdapter;
        SwatchAdapter swatchAdapter2;
        LogoCreateActivity activity;
        switch (this.actionType) {
            case 0:
                // Sends the row position with a fixed loadUserFrame of false and a Temp_Type of
                // MY_TEMP, and the editor reads these extras.
                intent = new Intent(((TemplateLinkAdapter) this.adapter).context, LogoCreateActivity.class);
                intent.putExtra("position", this.position);
                intent.putExtra("loadUserFrame", false);
                intent.putExtra("Temp_Type", "MY_TEMP");
                // NEW_TASK lets the start work from a non-activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((TemplateLinkAdapter) this.adapter).context.startActivity(intent);
                // Closes the saved-logos screen once the editor has been started.
                EditSavedLogosActivity.instance.finish();
                return;
            case 1:
                effectAdapter = (EffectAdapter) this.adapter;
                effectAdapter.selectedPosition = this.position;
                LogoCreateActivity instance = LogoCreateActivity.instance;
                // Overlay drawables are numbered from 1
                StringBuilder sb = new StringBuilder();
                sb.append("o");
                sb.append(this.position + 1);
                // For example, position 2 builds the name o3, which getIdentifier resolves to a
                // drawable id, or to 0 when no drawable has that name.
                instance.overlayName = sb.toString();
                instance.setOverlayImage(instance.getResources().getIdentifier(instance.overlayName, "drawable", instance.getPackageName()));
                effectAdapter.notifyDataSetChanged();
                return;
            case 2:
                FontAdapter fontAdapter = (FontAdapter) this.adapter;
                // Passes the font string at the clicked position to the adapter's listener, with
                // null for the other two arguments.
                fontAdapter.listener.onFontClick(null, this.position, (String) fontAdapter.fonts.get(this.position), null);
                return;
            case 3:
                swatchAdapter = (SwatchAdapter) this.adapter;
                swatchAdapter.selectedPosition = this.position;
                activity = LogoCreateActivity.instance;
                // Position -1 stands for no drawable, "0".
                String drawable = this.position != -1 ? (String) swatchAdapter.items.get(this.position) : "0";
                if (this.position != -1) {
                    if (activity.binding.txtStkrRel != null) {
                        for (int i2 = 0; i2 < activity.binding.txtStkrRel.getChildCount(); i2++) {
                            View childAt = activity.binding.txtStkrRel.getChildAt(i2);
                            if ((childAt instanceof TextStickerView) && ((TextStickerView) childAt).getBorderVisibility()) {
                                TextStickerView sticker = (TextStickerView) childAt;
                                // The gradient colors are cleared first so the drawable is not
                                // covered by an earlier gradient.
                                sticker.bgGradientColors = null;
                                sticker.setBgDrawable(drawable);
                                sticker.setBgAlpha(activity.binding.seekbarTextBgOpacity.getProgress());
                                ((TextStickerView) activity.binding.txtStkrRel.getChildAt(i2)).getTextInfo().setBG_DRAWABLE(drawable);
                                // An undo state is pushed once for each sticker that is changed.
                                activity.pushUndoState();
                            }
                        }
                    }
                } else if (activity.binding.txtStkrRel != null) {
                    for (int i2 = 0; i2 < activity.binding.txtStkrRel.getChildCount(); i2++) {
                        View childAt = activity.binding.txtStkrRel.getChildAt(i2);
                        if ((childAt instanceof TextStickerView) && ((TextStickerView) childAt).getBorderVisibility()) {
                            TextStickerView sticker = (TextStickerView) childAt;
                            sticker.bgGradientColors = null;
                            // A stored background color of 0 means there was none, so the drawable
                            // marker is reset and the background image is removed; otherwise the
                            // stored color is applied again.
                            if (sticker.getTextInfo().getBG_COLOR() == 0) {
                                sticker.bgDrawable = "0";
                                sticker.backgroundView.setImageBitmap(null);
                            } else {
                                sticker.setBgColor(sticker.getTextInfo().getBG_COLOR());
                            }
                            ((TextStickerView) activity.binding.txtStkrRel.getChildAt(i2)).getTextInfo().setBG_DRAWABLE("0");
                            // Removing the drawable also resets opacity to full, on the sticker
                            // and on the activity's bgAlpha.
                            sticker.setBgAlpha(255);
                            ((TextStickerView) activity.binding.txtStkrRel.getChildAt(i2)).getTextInfo().setBG_DRAWABLE(drawable);
                            activity.bgAlpha = 255;
                            activity.pushUndoState();
                        }
                    }
                }
                swatchAdapter.notifyDataSetChanged();
                return;
            case 4:
                swatchAdapter2 = (SwatchAdapter) this.adapter;
                swatchAdapter2.selectedPosition = this.position;
                int position = this.position;
                // Passes both the index and the pattern string to the activity.
                LogoCreateActivity.instance.setPattern(position, (String) swatchAdapter2.items.get(position));
                swatchAdapter2.notifyDataSetChanged();
                return;
            case 5:
                swatchAdapter2 = (SwatchAdapter) this.adapter;
                swatchAdapter2.selectedPosition = this.position;
                // Color.parseColor throws IllegalArgumentException if the swatch string is not a
                // valid color.
                LogoCreateActivity.instance.setShadowColor(Color.parseColor((String) swatchAdapter2.items.get(this.position)));
                swatchAdapter2.notifyDataSetChanged();
                return;
            case 6:
                swatchAdapter2 = (SwatchAdapter) this.adapter;
                swatchAdapter2.selectedPosition = this.position;
                LogoCreateActivity.instance.setBgColor(Color.parseColor((String) swatchAdapter2.items.get(this.position)));
                swatchAdapter2.notifyDataSetChanged();
                return;
            default:
                swatchAdapter = (SwatchAdapter) this.adapter;
                swatchAdapter.selectedPosition = this.position;
                activity = LogoCreateActivity.instance;
                String color = (String) swatchAdapter.items.get(this.position);
                if (activity.binding.txtStkrRel != null) {
                    for (int i2 = 0; i2 < activity.binding.txtStkrRel.getChildCount(); i2++) {
                        View childAt = activity.binding.txtStkrRel.getChildAt(i2);
                        if ((childAt instanceof TextStickerView) && ((TextStickerView) childAt).getBorderVisibility()) {
                            TextStickerView sticker = (TextStickerView) childAt;
                            // Turns off the pattern and the pro gradient before setting the color,
                            // so the plain color is what shows.
                            sticker.textView.setPatternOn(0);
                            sticker.setIsProGradient(false);
                            sticker.setTextColor(Color.parseColor(color));
                            activity.pushUndoState();
                        }
                    }
                }
                swatchAdapter.notifyDataSetChanged();
        }

    }
}
