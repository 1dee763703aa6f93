package go.app.ailogomaker.activity;

import colorpicker.ColorPickerListener;

import palette.OnColorChangedListener;

/**
 * The name LogoCreateActivity uses for LogoCreateListener: the text background colour picker's
 * result, and the listener of the sticker colour strip (whose colour goes to setTextColor).
 */
public final class ColorChangeListener implements ColorPickerListener, OnColorChangedListener {
    public final LogoCreateListener target;
    public final LogoCreateActivity activity;

    public ColorChangeListener(LogoCreateActivity activity) {
        this.activity = activity;
        this.target = new LogoCreateListener(activity);
    }

    @Override
    public void onCancel() {
        target.onCancel();
    }

    @Override
    public void onColorSelected(int color) {
        target.onColorSelected(color);
    }
}
