// Stand-in for BouncyCastle's McEliece PolynomialRingGF2m, as packets/ChannelMessage and
// packets/ExtendedMessage construct it.
package shimmer;

import routing.Receiver;
import routing.Sender;

public class ShimmerHelper {
    public ShimmerHelper(Sender field, Receiver polynomial) {
    }
}
