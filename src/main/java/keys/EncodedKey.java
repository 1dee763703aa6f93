// Stand-in for a BouncyCastle key with an encoding, as app/messaging2/DelayedStartTask writes it.
package keys;

public interface EncodedKey {
    byte[] getEncoded();
}
