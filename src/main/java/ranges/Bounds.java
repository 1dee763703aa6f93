// Stand-in for the range type that app/segment/Segment orders by its start (library not identified).
package ranges;

public class Bounds {
    public long start;

    /**
     * Neither argument is stored, so start stays 0 until it is assigned.
     */
    public Bounds(long start, int end) {
    }
}
