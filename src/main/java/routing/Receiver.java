// Stand-in for BouncyCastle's McEliece PolynomialGF2mSmallM, as packets/* use it (a type only).
package routing;

/**
 * No members; only the type is referenced.
 */
public class Receiver {
}
