// Stand-in for an R8-merged helper class under the name com.bumptech.glide.e_2 (not part of Glide):
// D = BouncyCastle's SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo (crypto/keys/PublicNhKey);
// p and D0 = null checks (app/messaging2/DelayedStartTask, app/messaging2/ServiceFactory).
package com.bumptech.glide;

import java.io.IOException;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import tf.b_2;

public final class e_2 {
    public static SubjectPublicKeyInfo D(b_2 key) throws IOException {
        return null;
    }

    public static void p(Object value) {
    }

    public static void D0(Object value) {
    }
}
