// Stand-in for an R8-merged class under the name com.google.android.gms.internal.ads.ep0 (not part of
// Google Mobile Ads): BouncyCastle's XMSS KeyedHashFunctions as app/messaging/ResourceHub uses it
// (d = PRF, h = keyed hash, b = digest size) and draglistview's drag-item listener as
// app/state/DelayedActionTask uses it (b = drag start position, c = the list view).
package com.google.android.gms.internal.ads;

public class ep0 {
    public int b;
    public Object c;

    public ep0(int digestSize, Object digest) {
    }

    public byte[] d(byte[] key, byte[] address) {
        return null;
    }

    public byte[] h(int type, byte[] key, byte[] in) {
        return null;
    }
}
