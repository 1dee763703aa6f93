// Stand-in for BouncyCastle's DL output stream, as app/messaging2/DelayedStartTask wraps its stream in it.
package asn1;

import java.io.OutputStream;

/**
 * Output stream wrapper that DelayedStartTask uses for DL encoding.
 */
public class EncoderOutput {
    public EncoderOutput(OutputStream out) {
    }
}
