/*
 * Applies a two-finger pinch and twist to a view. onScaleBegin records the focus point as the
 * pivot and saves the span vector. Each onScale then moves the view's pivot without shifting it on
 * screen, pans the view by the focus offset, multiplies its scale and adds the twist angle to its
 * rotation. The mode picks whose static translateView does the panning; apart from that, both
 * branches run the same steps. The pivot and startVector are written at begin and read on every
 * scale event, so begin must run first.
 */
package app.sticker;

import android.graphics.PointF;
import android.view.View;

import app.common.GestureListenerBase;
import app.gesture.TwoFingerGestureDetector;
import app.sticker2.LogoTouchListener;

import go.app.ailogomaker.util.Vector2D;

public final class ScaleRotateGesture extends GestureListenerBase {
    // 0 drives a StickerTouchListener, 1 a LogoTouchListener.
    public int mode;
    public final android.view.View.OnTouchListener listener;
    /**
     * Focus point at gesture start; it becomes the view's pivot on the first scale event.
     */
    public float pivotX;
    public float pivotY;
    /**
     * Vector between the two fingers at gesture start; each scale event measures the twist against
     * it.
     */
    public final Vector2D startVector;

    public ScaleRotateGesture(StickerTouchListener stickerTouchListener) {
        super(7);
        this.startVector = new Vector2D();
        this.mode = 0;
        this.listener = stickerTouchListener;
    }

    /**
     * The int argument is ignored; this behaves like the one-argument constructor.
     */
    public ScaleRotateGesture(StickerTouchListener stickerTouchListener, int i) {
        this(stickerTouchListener);
    }

    public ScaleRotateGesture(LogoTouchListener logoTouchListener) {
        super(7);
        this.startVector = new Vector2D();
        this.mode = 1;
        this.listener = logoTouchListener;
    }

    public ScaleRotateGesture(LogoTouchListener logoTouchListener, int i) {
        this(logoTouchListener);
    }

    @Override
    public final void onScale(View view, TwoFingerGestureDetector detector) {
        switch (mode){
            case 0:
                StickerTouchListener stickerTouchListener = (StickerTouchListener) this.listener;
                stickerTouchListener.getClass();
                float scaleFactor = detector.getScaleFactor();
                float angleBetween = Vector2D.angleBetween(this.startVector, detector.spanVector);
                float deltaX = detector.focusX - this.pivotX;
                float deltaY = detector.focusY - this.pivotY;
                float pivotX = view.getPivotX();
                float newPivotX = this.pivotX;
                // Move the pivot and compensate the translation so the view does not jump.
                if (pivotX != newPivotX || view.getPivotY() != this.pivotY) {
                    // Maps the view's origin through its matrix before and after the pivot change.
                    // The difference is how far the change would move the view, and subtracting it
                    // from the translation keeps the view still.
                    float[] before = {0.0f, 0.0f};
                    view.getMatrix().mapPoints(before);
                    view.setPivotX(newPivotX);
                    view.setPivotY(this.pivotY);
                    float[] after = {0.0f, 0.0f};
                    view.getMatrix().mapPoints(after);
                    float offsetX = after[0] - before[0];
                    float offsetY = after[1] - before[1];
                    view.setTranslationX(view.getTranslationX() - offsetX);
                    view.setTranslationY(view.getTranslationY() - offsetY);
                }
                // Pans by the focus offset from the pivot, passed through the view's matrix so the
                // pan follows its scale and rotation.
                StickerTouchListener.translateView(view, deltaX, deltaY);
                // Scale is clamped to 0.5 to 10 and taken from scaleX for both axes; for example,
                // 9 times a factor of 1.2 becomes 10, not 10.8.
                float max = Math.max(0.5f, Math.min(10.0f, view.getScaleX() * scaleFactor));
                view.setScaleX(max);
                view.setScaleY(max);
                float rotation = view.getRotation() + angleBetween;
                // Keeps the rotation within -180 to 180: 170 plus a 20-degree twist gives 190,
                // which is stored as -170.
                if (rotation > 180.0f) {
                    rotation -= 360.0f;
                } else if (rotation < -180.0f) {
                    rotation += 360.0f;
                }
                view.setRotation(rotation);
                return;
            default:
                // Same steps as mode 0, with LogoTouchListener's translateView doing the pan.
                LogoTouchListener logoTouchListener = (LogoTouchListener) this.listener;
                logoTouchListener.getClass();
                float scaleFactor_1 = detector.getScaleFactor();
                float angleBetween_1 = Vector2D.angleBetween(this.startVector, detector.spanVector);
                float deltaX_1 = detector.focusX - this.pivotX;
                float deltaY_1 = detector.focusY - this.pivotY;
                float pivotX_1 = view.getPivotX();
                float newPivotX_1 = this.pivotX;
                if (pivotX_1 != newPivotX_1 || view.getPivotY() != this.pivotY) {
                    float[] before_1 = {0.0f, 0.0f};
                    view.getMatrix().mapPoints(before_1);
                    view.setPivotX(newPivotX_1);
                    view.setPivotY(this.pivotY);
                    float[] after_1 = {0.0f, 0.0f};
                    view.getMatrix().mapPoints(after_1);
                    float offsetX_1 = after_1[0] - before_1[0];
                    float offsetY_1 = after_1[1] - before_1[1];
                    view.setTranslationX(view.getTranslationX() - offsetX_1);
                    view.setTranslationY(view.getTranslationY() - offsetY_1);
                }
                LogoTouchListener.translateView(view, deltaX_1, deltaY_1);
                float max_1 = Math.max(0.5f, Math.min(10.0f, view.getScaleX() * scaleFactor_1));
                view.setScaleX(max_1);
                view.setScaleY(max_1);
                float rotation_1 = view.getRotation() + angleBetween_1;
                if (rotation_1 > 180.0f) {
                    rotation_1 -= 360.0f;
                } else if (rotation_1 < -180.0f) {
                    rotation_1 += 360.0f;
                }
                view.setRotation(rotation_1);
                return;
        }

    }

    @Override
    public final void onScaleBegin(TwoFingerGestureDetector detector) {
        // Both modes record the same start values: the focus as pivot and a copy of the span
        // vector.
        switch (mode){
            case 0:
                this.pivotX = detector.focusX;
                this.pivotY = detector.focusY;
                PointF pointF = this.startVector;
                pointF.set(detector.spanVector);
                return;
            default:
                this.pivotX = detector.focusX;
                this.pivotY = detector.focusY;
                PointF pointF1 = this.startVector;
                pointF1.set(detector.spanVector);
                return;
        }

    }
}
