/*
 * Holds the secret, nonce, salt, tag and digest of one key as a payload of the given variant,
 * passing true to Payload. Each array is cloned when stored, and each getter returns a fresh
 * clone, so writing into a returned array leaves the stored bytes unchanged.
 */
package crypto;

import org.bouncycastle.util.Arrays;

import payloads.Payload;

public final class KeyMaterial extends Payload {
    /**
     * Length in bytes of the signature that SignedBlob splits off the end of a blob.
     */
    static final int SIGNATURE_SIZE = 32;

    public final byte[] secret;
    public final byte[] nonce;
    public final byte[] salt;
    public final byte[] tag;
    public final byte[] digest;

    public KeyMaterial(final Variant variant, final byte[] secret, final byte[] nonce, final byte[] salt,final byte[] tag, final byte[] digest) {
        super(variant, true);
        this.secret = Arrays.clone(secret);
        this.nonce = Arrays.clone(nonce);
        this.salt = Arrays.clone(salt);
        this.tag = Arrays.clone(tag);
        this.digest = Arrays.clone(digest);
    }

    public final byte[] getNonce() {
        return Arrays.clone(nonce);
    }

    public final byte[] getSecret() {
        return Arrays.clone(secret);
    }

    public final byte[] getSalt() {
        return Arrays.clone(salt);
    }

    public final byte[] getTag() {
        return Arrays.clone(tag);
    }

    public final byte[] getDigest() {
        return Arrays.clone(digest);
    }
}
