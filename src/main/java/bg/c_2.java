// Stand-in for BouncyCastle's pqc PublicKeyFactory.createKey under a scrambled name, as
// crypto/keys/PublicNhKey calls it.
package bg;

import java.io.IOException;

import re.f_2;

public final class c_2 {
    public static Object a(f_2 keyInfo) throws IOException {
        return null;
    }
}
