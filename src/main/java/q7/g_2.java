// Stand-in for BouncyCastle's pqc PrivateKeyFactory.createKey under a scrambled name, as
// crypto/keys/PrivateNhKey calls it.
package q7;

import java.io.IOException;

import le.b_2;

public final class g_2 {
    public static Object j(b_2 keyInfo) throws IOException {
        return null;
    }
}
