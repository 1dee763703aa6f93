package crypto;

import arrays.ArrayHelper;

import payloads.Payload;

public final class KeyMaterial extends Payload {
    /**
     * This is the length in bytes of the trailing signature that SignedBlob splits off the end of
     * a combined blob.
     */
    static final int SIGNATURE_SIZE = 32;

    public final byte[] secret;
    public final byte[] nonce;
    public final byte[] salt;
    public final byte[] tag;
    public final byte[] digest;

    public KeyMaterial(final Variant variant, final byte[] secret, final byte[] nonce, final byte[] salt,final byte[] tag, final byte[] digest) {
        // KeyMaterial passes true to Payload, whereas SignedBlob passes false.
        super(variant, true);
        this.secret = ArrayHelper.copyOf(secret);
        this.nonce = ArrayHelper.copyOf(nonce);
        this.salt = ArrayHelper.copyOf(salt);
        this.tag = ArrayHelper.copyOf(tag);
        this.digest = ArrayHelper.copyOf(digest);
    }

    public final byte[] getNonce() {
        return ArrayHelper.copyOf(nonce);
    }

    public final byte[] getSecret() {
        return ArrayHelper.copyOf(secret);
    }

    public final byte[] getSalt() {
        return ArrayHelper.copyOf(salt);
    }

    public final byte[] getTag() {
        return ArrayHelper.copyOf(tag);
    }

    public final byte[] getDigest() {
        return ArrayHelper.copyOf(digest);
    }
}
