// Stand-in for BouncyCastle's McEliece GF2Matrix, as packets/* copy it.
package routing;

public class Route {
    /**
     * other is not read, and the new instance holds no state.
     */
    public Route(Route other) {
    }
}
