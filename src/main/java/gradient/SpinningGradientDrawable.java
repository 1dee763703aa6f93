package gradient;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;

import enums.EnumOrdinals;

/**
 * Fills its bounds with a linear, radial or sweep gradient turned by angle. The shader is rebuilt
 * in draw() only while dirty is set.
 */
public final class SpinningGradientDrawable extends Drawable {
    /** Radius for radial gradients; when null it is derived from the bounds. */
    public final Float radius;

    /** The type of gradient; its ordinal selects a linear, radial or sweep gradient. */
    public final int type;

    /**
     * The base alpha value of the paint used to draw this shape.
     */
    public int alpha = 0xFF;

    public final Matrix matrix = new Matrix();

    /** Whether or not the shader needs to be regenerated. Cleared in draw() once the shader
     * has been rebuilt. */
    public boolean dirty = true;

    /** The Paint used to draw this drawable. */
    public final Paint paint = new Paint();

    public float centerX;

    public float centerY;

    /**
     * The x and y dimension scale factors to apply to the gradient when it is drawn.
     */
    public final float scaleX = 1.0f;

    public final float scaleY = 1.0f;

    public int[] colors;

    public float angle;

    public final Shader.TileMode tileMode = Shader.TileMode.CLAMP;

    public boolean centerSet = false;

    public Shader shader;

    public SpinningGradientDrawable(int type, Float radius) {
        this.type = type;
        this.radius = radius;
        // The default gradient runs from opaque white to opaque black.
        colors = new int[] {Color.WHITE, Color.BLACK};
    }

    /**
     * Changing angle or colors directly does not redraw. Call this so the next draw() rebuilds the
     * shader.
     */
    public void markDirty() {
        dirty = true;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        final int width = getBounds().width(), height = getBounds().height();
        Paint paint = this.paint;
        if (dirty) {
            // The centre is taken from the bounds at the first rebuild and kept afterwards, so
            // later size changes do not move it.
            if (!centerSet) {
                centerX = getBounds().left + width / 2.0f;
                centerY = getBounds().top + height / 2.0f;
                centerSet = true;
            }
            final Matrix matrix = this.matrix;
            matrix.setScale(scaleX, scaleY, centerX, centerY);

            // Copy taken before the rotation; only the linear gradient uses it.
            Matrix localMatrix = new Matrix(matrix);

            // Rotation is applied after scaling, about the same centre.
            matrix.postRotate(angle, centerX, centerY);

            Shader shader;
            // Only ordinals 0, 1 and 2 are handled. Any other type throws here on the first draw.
            switch (EnumOrdinals.ordinal(type)) {
                case 1:
                    final Float radius = this.radius;
                    final float rad;
                    if (radius != null) {
                        // The radius is clamped to at least 0.1 because RadialGradient rejects a
                        // radius that is not positive.
                        rad = Math.max(.1f, radius);
                    } else {
                        // The larger side gives the radius: bounds of 200 x 100 give a radius of
                        // 100.
                        final int larger = width < height ? height : width;
                        rad = larger / 2.0f;
                    }
                    shader = new RadialGradient(centerX, centerY, rad, colors, null, tileMode);
                    shader.setLocalMatrix(matrix);
                    break;
                case 2:
                    shader = new SweepGradient(centerX, centerY, colors, null);
                    shader.setLocalMatrix(matrix);
                    break;
                case 0:
                    // The endpoints sit half the width and height away from the centre along the
                    // angle. With angle 0, width 200 and centre 100, x runs from 0 to 200.
                    final double radAngle = Math.toRadians(angle);
                    final float dx = (float) Math.cos(radAngle) * width / 2.0f;
                    final float dy = (float) Math.sin(radAngle) * height / 2.0f;
                    final float cx1 = centerX - dx;
                    final float cy1 = centerY - dy;
                    final float cx2 = centerX + dx;
                    final float cy2 = centerY + dy;
                    shader = new LinearGradient(cx1, cy1, cx2, cy2, colors, null, tileMode);
                    // The pre-rotation copy is used because the angle is already built into the
                    // endpoints.
                    shader.setLocalMatrix(localMatrix);
                    break;
                default:
                    throw new RuntimeException();
            }

            this.shader = shader;
            // reset() clears earlier paint state, so the alpha must be set again after the shader.
            paint.reset();
            paint.setShader(shader);
            paint.setAlpha(alpha);
            dirty = false;
        }

        if (paint != null) {
            canvas.drawRect(getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // The alpha is applied only during a rebuild, so a change has to mark the shader dirty.
        this.alpha = alpha;
        markDirty();
    }

    @Override
    public int getOpacity() {
        switch (alpha) {
            case 0: {
                return PixelFormat.TRANSPARENT;
            }
            case 0xFF: {
                return PixelFormat.OPAQUE;
            }
            default: {
                return PixelFormat.TRANSLUCENT;
            }
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }
}
