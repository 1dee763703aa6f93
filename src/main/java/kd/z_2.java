// Stand-in for BouncyCastle's org.bouncycastle.util.Arrays under its scrambled name, as
// crypto/keys/PrivateNhKey and PublicNhKey call it: V = hashCode(short[]), h = clone(byte[]),
// T = hashCode(byte[]).
package kd;

public final class z_2 {
    public static int V(short[] data) {
        return 0;
    }

    public static byte[] h(byte[] data) {
        return null;
    }

    public static int T(byte[] data) {
        return 0;
    }
}
