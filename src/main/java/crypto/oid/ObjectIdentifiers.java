package crypto.oid;

import vd.s;

public interface ObjectIdentifiers {

	s									algorithmOid			= new s("1.2.410.200004.1.4");

	s									applicationOid			= createApplicationOid();

	/** The first two identifiers are only constructed, never kept. */
	static s createApplicationOid() {
		new s("1.2.410.200004.1.7");
		new s("1.2.410.200004.1.15");
		return new s("1.2.410.200004.7.1.1.1");
	}

	/**
	 * Interface fields are static final, so initialize() runs once, during interface
	 * initialization, and always yields true.
	 */
	boolean								initialized				= initialize();

	/** The identifier is only constructed, never kept. */
	static boolean initialize() {
		new s("1.2.840.113549.1.9.16.0.24");
		return true;
	}

}
