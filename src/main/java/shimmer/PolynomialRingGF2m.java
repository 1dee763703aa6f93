// Stand-in for BouncyCastle's McEliece PolynomialRingGF2m, as packets/ChannelMessage and
// packets/ExtendedMessage construct it.
package shimmer;

import routing.Receiver;
import routing.Sender;

public class PolynomialRingGF2m {
    /**
     * Neither argument is read or kept.
     */
    public PolynomialRingGF2m(Sender field, Receiver polynomial) {
    }
}
