// Stand-in for BouncyCastle's XMSS WOTSPlusPublicKeyParameters (named a private key here), as
// app/messaging/ResourceHub builds it.
package keys;

import xmss.WotsParams;

public class WotsPrivateKey {
    public WotsPrivateKey(WotsParams params, byte[][] chains) {
    }
}
