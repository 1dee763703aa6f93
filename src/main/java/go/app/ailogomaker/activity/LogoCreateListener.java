package go.app.ailogomaker.activity;

import palette.OnColorChangedListener;
import colorpicker.ColorPickerListener;

/**
 * Background color picker callback: the chosen color goes straight to setBgColor(), and cancel
 * changes nothing. As the sticker colour strip's listener, a picked color goes to setTextColor().
 */
public final class LogoCreateListener implements ColorPickerListener, OnColorChangedListener {
    public final LogoCreateActivity activity;

    public LogoCreateListener(LogoCreateActivity logoCreateActivity) {
        this.activity = logoCreateActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onColorSelected(int color) {
        this.activity.setBgColor(color);
    }

    @Override
    public final void onColorChanged(int color) {
        this.activity.setTextColor(color);
    }
}
