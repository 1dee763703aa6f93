package go.app.ailogomaker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The editor's centre guides: a vertical line through the middle of the canvas when a layer is
 * centred across, a horizontal one when it is centred down. Draws nothing otherwise.
 */
public class GridLine extends View {
    /**
     * Setting these flags directly skips invalidate(), so the old guides stay on screen until
     * something else redraws the view.
     */
    public boolean verticalLine;
    public boolean horizontalLine;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridLine(Context context) {
        this(context, null);
    }

    public GridLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF00E5FF"));
        // Stroke is 1.5 dp but never thinner than 1 px; at density 0.5 the 0.75 px width is raised
        // to 1.
        paint.setStrokeWidth(Math.max(1.0f, 1.5f * context.getResources().getDisplayMetrics().density));
        setWillNotDraw(false);
    }

    /**
     * Shows or hides each centre line and redraws.
     */
    public void showCenterLines(boolean vertical, boolean horizontal) {
        // Redraws only when a flag changes, so repeated calls with the same flags cost nothing.
        if (verticalLine != vertical || horizontalLine != horizontal) {
            verticalLine = vertical;
            horizontalLine = horizontal;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        if (verticalLine) {
            // The guides sit at the centre of this view's own bounds, so they mark the canvas
            // centre only while this view covers the canvas.
            canvas.drawLine(width / 2.0f, 0.0f, width / 2.0f, height, paint);
        }
        if (horizontalLine) {
            canvas.drawLine(0.0f, height / 2.0f, width, height / 2.0f, paint);
        }
    }
}
