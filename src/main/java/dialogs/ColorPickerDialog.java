package dialogs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import colorpicker.ColorPickerListener;

import go.app.ailogomaker.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The colour picker of the background screens (an AmbilWarna hue / saturation-value dialog): OK
 * hands the chosen colour to the listener's onColorSelected; Cancel only closes. The update*
 * methods and fields are the picker's internals under the names the app uses.
 */
public class ColorPickerDialog extends AmbilWarnaDialog {

    /**
     * Also passed to the picker, and decides whether alphaView is looked up.
     */
    public final boolean supportsAlpha;
    /**
     * The colour as hue, saturation and value: the starting colour, then the one chosen.
     */
    public final float[] currentHsv = new float[3];
    /**
     * The alpha gradient strip; set once the dialog is shown (null without alpha support).
     */
    public View alphaView;

    public ColorPickerDialog(Context context, int color, boolean supportsAlpha, ColorPickerListener listener) {
        // The relay is built before this object exists, so onOk reaches the dialog through its
        // argument, not a stored field.
        super(context, color, supportsAlpha, new ColorRelay(listener));
        this.supportsAlpha = supportsAlpha;
        // colorToHSV drops alpha; only hue, saturation and value are kept.
        Color.colorToHSV(color, currentHsv);
    }

    @Override
    public void show() {
        super.show();
        if (supportsAlpha) {
            // Looked up after super.show(), once the dialog's content is in place.
            alphaView = getDialog().findViewById(R.id.ambilwarna_overlay);
        }
    }

    public void updateCursor() {
        moveCursor();
    }

    public void updateAlphaCursor() {
        moveAlphaCursor();
    }

    public void updateTarget() {
        moveTarget();
    }

    /**
     * Passes the dialog's OK on to the app's listener.
     */
    private static final class ColorRelay implements OnAmbilWarnaListener {
        private final ColorPickerListener listener;

        ColorRelay(ColorPickerListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCancel(AmbilWarnaDialog dialog) {
        }

        @Override
        public void onOk(AmbilWarnaDialog dialog, int color) {
            // Another AmbilWarna dialog still reaches the listener, just without the HSV update.
            if (dialog instanceof ColorPickerDialog) {
                // Done before the listener runs, so the listener can read the chosen colour from
                // currentHsv.
                Color.colorToHSV(color, ((ColorPickerDialog) dialog).currentHsv);
            }
            listener.onColorSelected(color);
        }
    }
}
