// Stand-in for BouncyCastle's ASN1ObjectIdentifier under its scrambled name, as
// crypto/oid/ObjectIdentifiers constructs it.
package vd;

public class s {
    public s(String identifier) {
    }
}
