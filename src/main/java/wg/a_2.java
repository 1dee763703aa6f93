// Stand-in for BouncyCastle's pqc PrivateKeyInfoFactory.createPrivateKeyInfo under a scrambled name,
// as crypto/keys/PrivateNhKey calls it.
package wg;

import java.io.IOException;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

public final class a_2 {
    public static PrivateKeyInfo m(tf.a_2 key, vd.a0_2 attributes) throws IOException {
        return null;
    }
}
