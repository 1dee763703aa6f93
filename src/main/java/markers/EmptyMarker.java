// Stand-in for the marker object that app/messaging/ResourceHub's no-argument constructor stores
// (library not identified).
package markers;

public final class EmptyMarker {
    /**
     * Starts null. Readers must allow for null until it is assigned.
     */
    public static EmptyMarker INSTANCE;
}
