// Stand-in for BouncyCastle's key-parameter base (the Kyber and McEliece KeyParameters classes, merged
// into one), as crypto/KeyMaterial, crypto/SignedBlob and packets/* extend it. A null variant is passed.
package payloads;

import crypto.Variant;

public class Payload {
    /**
     * Both arguments are ignored, so a null variant is accepted.
     */
    public Payload(Variant variant, boolean isPrivate) {
    }
}
