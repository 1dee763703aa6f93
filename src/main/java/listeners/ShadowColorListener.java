package listeners;

import colorpicker.ColorPickerListener;

import go.app.ailogomaker.activity.LogoCreateActivity;

/**
 * Colour picker result for the text shadow: the chosen colour becomes the shadow colour of the
 * selected texts (LogoCreateActivity.setShadowColor). Cancel changes nothing.
 */
public final class ShadowColorListener implements ColorPickerListener {
    public final LogoCreateActivity activity;
    /**
     * The caller's kind number; it does not change the behaviour.
     */
    public final int kind;

    public ShadowColorListener(LogoCreateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onColorSelected(int color) {
        // Applies straight to the activity's current text selection. The kind value is never read.
        activity.setShadowColor(color);
    }
}
