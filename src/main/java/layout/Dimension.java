/*
 * Names the two layout axes; each code equals the constant's ordinal, 0 for HEIGHT and 1 for
 * WIDTH.
 */
package layout;

public enum Dimension {
    HEIGHT(0),
    WIDTH(1);

    public final int dimension;

    private Dimension(int dimension) {
        this.dimension = dimension;
    }
}
