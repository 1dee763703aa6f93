// Stand-in for BouncyCastle's NHPublicKeyParameters under its scrambled name, as
// crypto/keys/PublicNhKey reads it: l = the public data.
package tf;

public class b_2 {
    public byte[] l;
}
