package crypto.keys;

import bg.c_2;

import com.bumptech.glide.e_2;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import kd.z_2;

import re.f_2;

import tf.b_2;

/**
 * NH 算法公钥.
 */
public final class PublicNhKey
implements Key, PublicKey{
	
	public transient b_2 	keyStructure;

	public PublicNhKey(f_2  keyInfo) throws IOException {
		this.keyStructure =  (b_2)c_2.a(keyInfo);
	}
	
	@Override
	public String getAlgorithm() {
		return "NH";
	}

	@Override
	public byte[] getEncoded() {
		byte[] encoded = null;
		try {
			// An IOException is swallowed here and the method returns null.
			encoded = e_2.D(keyStructure).getEncoded();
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

        // Equality and hashCode both derive from z_2.h(keyStructure.l), which keeps them
        // consistent.
        return Arrays.equals(z_2.h(keyStructure.l), z_2.h(oth.keyStructure.l));
    }

	@Override
    public final int hashCode()
    {
		return z_2.T(z_2.h(keyStructure.l));
    }

}
