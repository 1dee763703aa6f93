// Stand-in for BouncyCastle's ASN1Encodable, as app/messaging2/DelayedStartTask writes it.
package asn1;

public interface Encodable {
    /**
     * Returns the ASN.1 primitive form that the output stream encodes.
     */
    Primitive toPrimitive();
}
