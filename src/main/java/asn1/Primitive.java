// Stand-in for BouncyCastle's ASN1Primitive, as app/messaging2/DelayedStartTask (the ASN.1 output
// stream) has it encode itself.
package asn1;

import java.io.IOException;

import app.messaging2.DelayedStartTask;

public abstract class Primitive {
    /**
     * withTag says whether the tag is written before the content.
     */
    public abstract void encode(DelayedStartTask out, boolean withTag) throws IOException;
}
