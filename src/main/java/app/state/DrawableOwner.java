// Stand-in for material's ShapeAppearanceModel, as app/state/DrawableState holds it (a type only).
package app.state;

public class DrawableOwner {
}
