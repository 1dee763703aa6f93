/*
 * Wraps a NewHope public key decoded from an X.509 SubjectPublicKeyInfo as a JCA PublicKey.
 * getEncoded rebuilds the info from the decoded parameters. equals and hashCode both work on the
 * public data array, so equal keys hash alike.
 */
package crypto.keys;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

/**
 * NH 算法公钥.
 */
public final class PublicNhKey
implements Key, PublicKey{
	
	public transient NHPublicKeyParameters 	keyStructure;

	public PublicNhKey(SubjectPublicKeyInfo  keyInfo) throws IOException {
		// Throws ClassCastException when the info decodes to parameters of another type; the field
		// is transient, so default serialization skips it.
		this.keyStructure =  (NHPublicKeyParameters)PublicKeyFactory.createKey(keyInfo);
	}
	
	@Override
	public String getAlgorithm() {
		return "NH";
	}

	@Override
	public byte[] getEncoded() {
		// Stays null when building or encoding the info throws IOException.
		byte[] encoded = null;
		try {
			encoded = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(keyStructure).getEncoded();
		} catch (IOException e) {
		}
        return encoded;
	}

	@Override
	public String getFormat() {
		return "X.509";
	}

	@Override
    public final boolean equals(
        Object  other)
    {
        if (other == null || !(other instanceof PublicNhKey))
        {
            return false;
        }

        PublicNhKey oth = (PublicNhKey)other;

        // Equality and hashCode both derive from a copy of getPubData(), which keeps them
        // consistent.
        return Arrays.equals(org.bouncycastle.util.Arrays.clone(keyStructure.getPubData()), org.bouncycastle.util.Arrays.clone(oth.keyStructure.getPubData()));
    }

	@Override
    public final int hashCode()
    {
		// A null public data array hashes to 0.
		return org.bouncycastle.util.Arrays.hashCode(org.bouncycastle.util.Arrays.clone(keyStructure.getPubData()));
    }

}
