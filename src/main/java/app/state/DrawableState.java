/*
 * Holds the shared appearance settings of a shape drawable: shape model, elevation overlay, corner
 * radius, tints, tint mode, alpha, bounds, scale, rotation, pivot, padding and paint style. The
 * first constructor starts from a shape model with default values, and the second duplicates
 * another state. newDrawable builds a StatefulDrawable from this state and flags it as created
 * from state.
 */
package app.state;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.shape.ShapeAppearanceModel;

public class DrawableState extends Drawable.ConstantState {

    public ShapeAppearanceModel shapeAppearanceModel;
    public ElevationOverlayProvider elevationOverlayProvider;
    /**
     * Neither constructor gives this a default. It starts at Java's 0 unless copied from another
     * state.
     */
    public float cornerRadius;
    public ColorStateList tintList;
    public ColorStateList strokeTintList;
    public PorterDuff.Mode tintMode;
    public ColorStateList textTint;
    public int alpha;
    /**
     * Null until set. A copied state gets its own Rect, so changing one state's bounds never moves
     * the other's.
     */
    public Rect bounds;

    public float scaleX;
    public int paddingRight;
    public int paddingLeft;
    public boolean mutated;
    public float scaleY;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public int paddingTop;
    public int paddingBottom;
    public ColorStateList fillTintList;
    public Paint.Style paintStyle;

    /**
     * Every field except the shape model starts at a default. cornerRadius is not assigned, so it
     * is 0.
     */
    public DrawableState(ShapeAppearanceModel shapeAppearanceModel) {
        this.tintList = null;
        this.strokeTintList = null;
        this.fillTintList = null;
        this.textTint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.bounds = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.rotation = 0.0f;
        this.pivotX = 0.0f;
        this.pivotY = 0.0f;
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 0;
        this.paddingBottom = 0;
        this.mutated = false;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearanceModel = shapeAppearanceModel;
        this.elevationOverlayProvider = null;
    }

    /**
     * Resets to defaults, then copies every field. Only bounds gets a new Rect, so changing the
     * copy's bounds leaves the source alone, while tint lists, shape model and overlay stay shared.
     */
    public DrawableState(DrawableState other) {
        this.tintList = null;
        this.strokeTintList = null;
        this.fillTintList = null;
        this.textTint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.bounds = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.rotation = 0.0f;
        this.pivotX = 0.0f;
        this.pivotY = 0.0f;
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 0;
        this.paddingBottom = 0;
        this.mutated = false;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearanceModel = other.shapeAppearanceModel;
        this.elevationOverlayProvider = other.elevationOverlayProvider;
        this.cornerRadius = other.cornerRadius;
        this.tintList = other.tintList;
        this.strokeTintList = other.strokeTintList;
        this.tintMode = other.tintMode;
        this.textTint = other.textTint;
        this.alpha = other.alpha;
        this.scaleX = other.scaleX;
        this.paddingRight = other.paddingRight;
        this.paddingLeft = other.paddingLeft;
        this.mutated = other.mutated;
        this.scaleY = other.scaleY;
        this.rotation = other.rotation;
        this.pivotX = other.pivotX;
        this.pivotY = other.pivotY;
        this.paddingTop = other.paddingTop;
        this.paddingBottom = other.paddingBottom;
        this.fillTintList = other.fillTintList;
        this.paintStyle = other.paintStyle;
        // If the source has no bounds, this.bounds stays null from the reset above.
        if (other.bounds != null) {
            this.bounds = new Rect(other.bounds);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports no configuration-change bits for this state.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        StatefulDrawable drawable = new StatefulDrawable(this);
        // Each call returns a new StatefulDrawable built on this same state object and flagged as
        // created from state.
        drawable.createdFromState = true;
        return drawable;
    }
}
