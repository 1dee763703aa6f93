// Stand-in for the elevation-overlay provider that material's MaterialShapeDrawableState holds, as
// app/state/DrawableState uses it (a type only).
package app.cache;

public class DrawingCache {
}
