// Stand-in for BouncyCastle's array helpers (org.bouncycastle.util.Arrays.clone / copyOfRange, here
// with the array as the last argument), as crypto/KeyMaterial and crypto/SignedBlob call them.
package arrays;

public final class ArrayHelper {
    public static byte[] copyOf(byte[] data) {
        return null;
    }

    public static byte[] copyOfRange(int from, int to, byte[] data) {
        return null;
    }
}
