package go.app.ailogomaker.activity;


import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.robolectric.shadows.ShadowDialog;

import app.sticker2.TextStickerView;
import go.app.ailogomaker.AppRun;
import go.app.ailogomaker.R;

/**
 * The logo editor tests' way in: a later run of the app (the permissions already allowed) from
 * the launcher to the home, and from there into the editor; plus the touches a user makes there.
 */
final class EditorRun {

    /**
     * Only static helpers; never instantiated.
     */
    private EditorRun() {
    }

    /**
     * Home, a tap on the first logo thumbnail (Sports: a star sticker, "ACE SPORTS" and "Play
     * hard"), the template download, the editor.
     */
    static LogoCreateActivity openTemplate() {
        MainActivity main = AppRun.home();
        AppRun.idle(1500);
        main.findViewById(R.id.img_posterThumb).performClick();
        AppRun.idle(5000);
        Activity editor = AppRun.next(main);
        AppRun.idle(3000);
        return (LogoCreateActivity) editor;
    }

    /** The canvas layer showing this text. */
    static TextStickerView text(LogoCreateActivity editor, String text) {
        ViewGroup layers = editor.binding.txtStkrRel;
        for (int i = 0; i < layers.getChildCount(); i++) {
            View layer = layers.getChildAt(i);
            // The match is exact and case-sensitive. When two layers hold the same text, the one
            // earlier among the children wins.
            if (layer instanceof TextStickerView && ((TextStickerView) layer).getText().equals(text)) {
                return (TextStickerView) layer;
            }
        }
        // An AssertionError makes the test fail with the missing text in its message.
        throw new AssertionError("no text layer " + text);
    }

    /** Add text (or edit text): types into dialog_addtext and taps OK. */
    static void typeText(LogoCreateActivity editor, int button, String text) {
        AppRun.click(editor, button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.fitEditText)).setText(text);
        dialog.findViewById(R.id.btn_ok).performClick();
        AppRun.idle(500);
    }

    /** A finger down and up in the middle of the view (a tap on a layer selects it). */
    static void tap(View view) {
        // Touches sent through dispatchTouchEvent are in the view's own coordinates, so half the
        // width and height is its middle.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
        AppRun.idle(300);
    }

    static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and metaState is 0.
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /** An event with two fingers down, at (x0, y0) and (x1, y1). */
    static MotionEvent touch2(int action, float x0, float y0, float x1, float y1) {
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // The first pointer keeps the default id 0. This gives the second finger id 1, so the two
        // fingers are told apart.
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = x0;
        at[0].y = y0;
        at[1].x = x1;
        at[1].y = y1;
        return MotionEvent.obtain(now, now, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Drags the rotate handle of a text layer round its centre to the given angle (degrees). */
    static void turnHandle(TextStickerView layer, float... degrees) {
        android.graphics.Rect box = new android.graphics.Rect();
        // The finger positions below are built around the layer's centre as the global visible
        // rect gives it.
        layer.getGlobalVisibleRect(box);
        float cx = box.exactCenterX();
        float cy = box.exactCenterY();
        // The finger starts straight left of the centre and turns by the angle still to go.
        float start = layer.getRotation();
        layer.rotateIcon.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, cx - 100, cy));
        for (float d : degrees) {
            // Every value is measured from the rotation at the start, not from the previous value.
            // For example, a layer at 30 turned to 90 gives r = 60°, and the finger moves to (cx −
            // 50, cy − 86.6).
            double r = Math.toRadians(d - start);
            layer.rotateIcon.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, (float) (cx - 100 * Math.cos(r)), (float) (cy - 100 * Math.sin(r))));
        }
        layer.rotateIcon.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, cx, cy));
        AppRun.idle(300);
    }
}
