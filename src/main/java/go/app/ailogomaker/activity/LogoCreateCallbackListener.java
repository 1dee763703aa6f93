package go.app.ailogomaker.activity;

import android.app.Activity;
import android.view.View;

import app.adapter.FontAdapter;
import colorpicker.ColorPickerListener;
import app.sticker2.TextStickerView;

import go.app.ailogomaker.interfaceClass.OnFontsClickListener;

import java.util.ArrayList;

/**
 * Color and font callbacks for the editor. Color mode 0 recolors the selected text stickers; any
 * other mode goes to setTextColor().
 */
public final class LogoCreateCallbackListener implements ColorPickerListener, OnFontsClickListener {
    public final int mode;
    public final LogoCreateActivity activity;

    public LogoCreateCallbackListener(LogoCreateActivity logoCreateActivity, int mode) {
        this.mode = mode;
        this.activity = logoCreateActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onColorSelected(int color) {
        int mode = this.mode;
        LogoCreateActivity logoCreateActivity = this.activity;
        switch (mode) {
            case 0:
                // A null container leaves nothing to recolor.
                if (logoCreateActivity.binding.txtStkrRel != null) {
                    for (int index = 0; index < logoCreateActivity.binding.txtStkrRel.getChildCount(); index++) {
                        View childAt = logoCreateActivity.binding.txtStkrRel.getChildAt(index);
                        // Only stickers with a visible border are changed. Pattern and gradient
                        // are cleared before the color is set so the plain color is what shows.
                        if ((childAt instanceof TextStickerView) && ((TextStickerView) childAt).getBorderVisibility()) {
                            ((TextStickerView) childAt).textView.setPatternOn(0);
                            ((TextStickerView) childAt).setIsProGradient(false);
                            ((TextStickerView) childAt).setTextColor(color);
                            // One undo state is pushed per recolored sticker, so recoloring three
                            // stickers adds three entries.
                            logoCreateActivity.pushUndoState();
                        }
                    }
                    return;
                }
                return;
            default:
                logoCreateActivity.setTextColor(color);
                return;
        }
    }

    @Override
    public final void onFontClick(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four arguments are cast unchecked; other types throw ClassCastException.
        ArrayList arrayList = (ArrayList) obj;
        Integer num = (Integer) obj2;
        String str = (String) obj3;
        Activity activity = (Activity) obj4;
        LogoCreateActivity logoCreateActivity = this.activity;
        logoCreateActivity.applyFont(str);
        FontAdapter fontAdapter = logoCreateActivity.fontAdapter;
        // Storing the tapped index and refreshing the list moves the highlight to the chosen font.
        fontAdapter.selected = num;
        fontAdapter.notifyDataSetChanged();
    }
}
