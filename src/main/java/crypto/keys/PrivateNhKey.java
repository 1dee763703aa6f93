package crypto.keys;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import kd.z_2;

import le.b_2;

import q7.g_2;

import tf.a_2;

import vd.a0_2;

/**
 * NH 算法私钥.
 */
public final class PrivateNhKey
implements Key, PrivateKey{
	
	/**
	 * Both fields are transient and are skipped by default serialization.
	 */
	public transient a0_2 		parameters;
	public transient a_2 							keyStructure;

	public PrivateNhKey(b_2  keyInfo) throws IOException {
		this.parameters = keyInfo.d;
		this.keyStructure = (a_2)g_2.j(keyInfo);
	}
	
	@Override
	public String getAlgorithm() {
		return "NH";
	}

	@Override
	public byte[] getEncoded() {
		// Stays null when encoding throws, so callers must handle a null result.
		byte[] encoded = null;
		try {
			encoded = wg.a_2.m(keyStructure, parameters).getEncoded();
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

        // Compares array contents; two null arrays are equal, exactly one null is not.
        short[] data = keyStructure.l;
        short[] otherData = oth.keyStructure.l;
        return Arrays.equals(data == null ? null : data.clone(),
                otherData != null ? otherData.clone() : null);
    }

	@Override
    public final int hashCode()
    {
		// Hashes the same array that equals compares, so equal keys share a hash code.
		short[] data = keyStructure.l;
		return z_2.V(data == null ? null : data.clone());
    }

}
