// Stand-in for BouncyCastle's McEliece GF2mField, as packets/* use it (a type only).
package routing;

/**
 * No members; only the type is referenced.
 */
public class Sender {
}
