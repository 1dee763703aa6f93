// Stand-in for BouncyCastle's SubjectPublicKeyInfo under its scrambled name, as
// crypto/keys/PublicNhKey uses it (a type only).
package re;

public class f_2 {
}
