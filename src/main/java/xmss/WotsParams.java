// Stand-in for BouncyCastle's XMSS WOTSPlusParameters, as app/messaging/ResourceHub reads it.
package xmss;

/**
 * All fields start at zero or null until they are assigned.
 */
public class WotsParams {
    public int digestSize;
    public int winternitzParameter;
    public int length;
    public Object digest;
}
