package go.app.ailogomaker.activity;

import colorpicker.ColorPickerListener;

import go.app.ailogomaker.interfaceClass.OnFontsClickListener;

/**
 * The name LogoCreateActivity uses for its colour and font callbacks: LogoCreateCallbackListener
 * (mode 0 text colour, 1 sticker or text colour, 2 font list).
 */
public final class PickerListener implements ColorPickerListener, OnFontsClickListener {
    public final LogoCreateCallbackListener target;

    public PickerListener(LogoCreateActivity activity, int mode) {
        this.target = new LogoCreateCallbackListener(activity, mode);
    }

    @Override
    public void onCancel() {
        target.onCancel();
    }

    @Override
    public void onColorSelected(int color) {
        target.onColorSelected(color);
    }

    @Override
    public void onFontClick(Object fonts, Object position, Object name, Object activity) {
        target.onFontClick(fonts, position, name, activity);
    }
}
