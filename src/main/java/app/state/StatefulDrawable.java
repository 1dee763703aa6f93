// Stand-in for material's MaterialShapeDrawable, as app/state/DrawableState builds it from its state.
package app.state;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * A drawable built from a DrawableState that draws nothing and ignores alpha and colour filters.
 */
public class StatefulDrawable extends Drawable {
    public boolean createdFromState;

    /**
     * The state argument is neither kept nor read, and no field is set from it.
     */
    public StatefulDrawable(DrawableState state) {
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // 0 equals PixelFormat.UNKNOWN, so no opacity is reported.
        return 0;
    }
}
