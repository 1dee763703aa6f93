/*
 * A layout listener with two jobs picked by mode. Mode 0 serves a LinkInputFragment: on each
 * layout pass it measures how much of the root view is covered below the visible frame and, once
 * that is 100 px or less, reopens a showing link popup. Any other mode serves a ColorPickerDialog:
 * it places its cursors and target once the views have a size, then unregisters itself.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import dialogs.ColorPickerDialog;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final Object owner;
    public final View view;

    public LayoutChangeListener(int mode, View view, Object owner) {
        this.mode = mode;
        this.owner= owner;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        int mode= this.mode;
        View view = this.view;
        Object target= this.owner;
        switch (mode) {
            case 0:
                LinkInputFragment fragment = (LinkInputFragment) target;
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                fragment.screenHeight = view.getRootView().getHeight();
                // touchY is the root height minus the visible frame's bottom: a root of 2200 with
                // a frame bottom of 1400 gives 800, so nothing happens; a bottom of 2150 gives 50,
                // and a showing popup is dismissed and shown again.
                fragment.touchY = fragment.screenHeight - rect.bottom;
                if (fragment.touchY <= 100) {
                    PopupWindow popup = fragment.popupWindow;
                    if (popup != null && popup.isShowing()) {
                        fragment.popupWindow.dismiss();
                        fragment.showLinkPopup();
                    }
                    return;
                }
                return;
            default:
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) target;
                colorPickerDialog.updateCursor();
                boolean supportsAlpha = colorPickerDialog.supportsAlpha;
                if (supportsAlpha) {
                    colorPickerDialog.updateAlphaCursor();
                }
                // The alpha cursor is only placed when the dialog supports alpha.
                colorPickerDialog.updateTarget();
                if (supportsAlpha) {
                    int[] colors = new int[2];
                    colors[0]= Color.HSVToColor(colorPickerDialog.currentHsv);
                    colors[1] = 0;
                    // The alpha strip runs from the current HSV colour at the top to colour 0,
                    // fully transparent, at the bottom.
                    GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                    colorPickerDialog.alphaView.setBackgroundDrawable(gradient);
                }
                // Removed after its first pass, so this branch runs once per registration.
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                return;
        }
    }
}
