// Stand-in for BouncyCastle's XMSS KeyedHashFunctions (package-private there; not part of Google
// Mobile Ads), as app/messaging/ResourceHub uses it.
package com.google.android.gms.internal.ads;

public class KeyedHashFunctions {
    public int digestSize;

    public KeyedHashFunctions(int digestSize, Object digest) {
    }

    /**
     * XMSS keyed PRF: key must be digestSize bytes and address 32 bytes.
     */
    public byte[] PRF(byte[] key, byte[] address) {
        return null;
    }

    public byte[] coreDigest(int type, byte[] key, byte[] in) {
        return null;
    }
}
