// Stand-in for the sentinel value that app/messaging/ResourceHub's no-argument constructor stores
// (library not identified).
package values;

public final class Sentinels {
    /**
     * Static and not final, so it starts null and any code may reassign it.
     */
    public static Object INITIAL;
}
