// Stand-in for BouncyCastle's ASN1Set under its scrambled name, as crypto/keys/PrivateNhKey uses it
// (a type only).
package vd;

public class a0_2 {
}
