/*
 * Pairs a payload with its signature, passing false to Payload, either by splitting one blob or by
 * cloning two arrays given separately.
 */
package crypto;

import org.bouncycastle.util.Arrays;

import payloads.Payload;

public final class SignedBlob extends Payload {
    public final byte[] payload;
    public final byte[] signature;

    public SignedBlob(final Variant variant, byte[] blob) {
        super(variant, false);
        // The last SIGNATURE_SIZE bytes become the signature and the rest the payload: a 100-byte
        // blob gives a 68-byte payload and a 32-byte signature.
        this.payload = Arrays.copyOfRange(blob, 0, blob.length - KeyMaterial.SIGNATURE_SIZE);
        this.signature = Arrays.copyOfRange(blob, blob.length - KeyMaterial.SIGNATURE_SIZE, blob.length);
    }

    public SignedBlob(final Variant variant,final byte[] payload, final byte[] signature) {
        super(variant, false);
        this.payload = Arrays.clone(payload);
        this.signature = Arrays.clone(signature);
    }
}
