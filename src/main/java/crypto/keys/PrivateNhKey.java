/*
 * Wraps a NewHope private key decoded from a PKCS#8 PrivateKeyInfo as a JCA PrivateKey. The
 * constructor keeps the info's attribute set next to the decoded parameters, so getEncoded can
 * rebuild an info that carries the same attributes. equals and hashCode both look only at the
 * secret short array.
 */
package crypto.keys;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

/**
 * NH 算法私钥.
 */
public final class PrivateNhKey
implements Key, PrivateKey{
	
	/**
	 * Both fields are transient, so default Java serialization skips them.
	 */
	public transient ASN1Set 		parameters;
	public transient NHPrivateKeyParameters 							keyStructure;

	public PrivateNhKey(PrivateKeyInfo  keyInfo) throws IOException {
		this.parameters = keyInfo.getAttributes();
		// Throws ClassCastException when the info decodes to parameters of another type.
		this.keyStructure = (NHPrivateKeyParameters)PrivateKeyFactory.createKey(keyInfo);
	}
	
	@Override
	public String getAlgorithm() {
		return "NH";
	}

	@Override
	public byte[] getEncoded() {
		// Stays null when building or encoding the info throws IOException, so callers can receive
		// null.
		byte[] encoded = null;
		try {
			encoded = PrivateKeyInfoFactory.createPrivateKeyInfo(keyStructure, parameters).getEncoded();
		} catch (IOException e) {
		}
        return encoded;
	}

	@Override
	public String getFormat() {
		return "PKCS#8";
	}
	

	@Override
    public final boolean equals(
        Object  other)
    {
        if (!(other instanceof PrivateNhKey))
        {
            return false;
        }
        PrivateNhKey oth = (PrivateNhKey)other;

        short[] data = keyStructure.getSecData();
        short[] otherData = oth.keyStructure.getSecData();
        // Arrays.equals treats two null arrays as equal, so two keys without secret data compare
        // equal.
        return Arrays.equals(data == null ? null : data.clone(),
                otherData != null ? otherData.clone() : null);
    }

	@Override
    public final int hashCode()
    {
		short[] data = keyStructure.getSecData();
		return org.bouncycastle.util.Arrays.hashCode(data == null ? null : data.clone());
    }

}
