// Stand-in for BouncyCastle's PrivateKeyInfo under its scrambled name, as crypto/keys/PrivateNhKey
// reads it: d = the attributes set.
package le;

import vd.a0_2;

public class b_2 {
    public a0_2 d;
}
