package go.app.ailogomaker.util;

import android.graphics.PointF;

public class Vector2D extends PointF {
    // Normalizes both vectors in place and returns the angle from the first to the second in degrees
    public static float angleBetween(Vector2D first, Vector2D second) {
        float x1 = first.x;
        float y1 = first.y;
        float length1 = (float) Math.sqrt((y1 * y1) + (x1 * x1));
        first.x /= length1;
        first.y /= length1;
        float x2 = second.x;
        float y2 = second.y;
        float length2 = (float) Math.sqrt((x2 * x2) + (y2 * y2));
        second.x /= length2;
        second.y /= length2;
        // Multiplying by 180/π converts radians to degrees.
        return (float) ((Math.atan2(second.y, second.x) - Math.atan2(first.y, first.x)) * 57.29577951308232d);
    }
}
