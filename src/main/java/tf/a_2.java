// Stand-in for BouncyCastle's NHPrivateKeyParameters under its scrambled name, as
// crypto/keys/PrivateNhKey reads it: l = the secret data.
package tf;

public class a_2 {
    public short[] l;
}
