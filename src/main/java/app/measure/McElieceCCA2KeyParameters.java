// Stand-in for BouncyCastle's McElieceCCA2KeyParameters base (private flag and digest name), as
// packets/ChannelMessage and packets/PlainMessage extend it.
package app.measure;

public class McElieceCCA2KeyParameters {
    /**
     * Subclasses pass their kind, digest name and private flag through this constructor.
     */
    public McElieceCCA2KeyParameters(int kind, String digest, boolean isPrivate) {
    }
}
