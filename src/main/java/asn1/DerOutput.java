// Stand-in for BouncyCastle's DER output stream, as app/messaging2/DelayedStartTask wraps its stream in
// it.
package asn1;

import java.io.OutputStream;

/**
 * Output stream wrapper that DelayedStartTask uses for DER encoding.
 */
public class DerOutput {
    public DerOutput(OutputStream out) {
    }
}
