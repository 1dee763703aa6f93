// Stand-in for BouncyCastle's XMSS WOTSPlusParameters, as app/state/DelayedActionTask's WOTS+ key
// constructor reads it: keyCount = len, keySize = n.
package app.crypto;

/**
 * Fields start at 0 and nothing here checks their range.
 */
public class WOTSPlusParameters {
    public int keyCount;
    public int keySize;
}
