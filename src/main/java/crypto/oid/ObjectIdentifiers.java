package crypto.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ObjectIdentifiers {

	ASN1ObjectIdentifier									algorithmOid			= new ASN1ObjectIdentifier("1.2.410.200004.1.4");

	ASN1ObjectIdentifier									applicationOid			= createApplicationOid();

	/** The first two identifiers are only constructed, never kept. */
	static ASN1ObjectIdentifier createApplicationOid() {
		new ASN1ObjectIdentifier("1.2.410.200004.1.7");
		new ASN1ObjectIdentifier("1.2.410.200004.1.15");
		return new ASN1ObjectIdentifier("1.2.410.200004.7.1.1.1");
	}

	/**
	 * Interface fields are static final, so initialize() runs once, during interface
	 * initialization, and always yields true.
	 */
	boolean								initialized				= initialize();

	/** The identifier is only constructed, never kept. */
	static boolean initialize() {
		new ASN1ObjectIdentifier("1.2.840.113549.1.9.16.0.24");
		return true;
	}

}
