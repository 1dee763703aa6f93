// Stand-in for BouncyCastle's XMSS WOTSPlusPublicKeyParameters (package-private there), as
// app/messaging/ResourceHub builds it.
package keys;

import xmss.WotsParams;

public class WotsPublicKey {
    /**
     * Neither argument is kept; the object holds no state.
     */
    public WotsPublicKey(WotsParams params, byte[][] chains) {
    }
}
