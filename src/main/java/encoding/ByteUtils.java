// Stand-in for BouncyCastle's XMSSUtil.toBytesBigEndian (size first), as app/messaging/ResourceHub
// calls it.
package encoding;

/**
 * Static helper. toBytes takes the output size first, then the value.
 */
public final class ByteUtils {
    public static byte[] toBytes(int size, long value) {
        return null;
    }
}
