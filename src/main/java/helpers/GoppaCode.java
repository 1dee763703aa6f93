// Stand-in for BouncyCastle's McEliece GoppaCode (createCanonicalCheckMatrix), as
// packets/ChannelMessage and packets/ExtendedMessage call it.
package helpers;

import routing.Receiver;
import routing.Route;
import routing.Sender;

public final class GoppaCode {
    /**
     * Always returns null, so callers never get a Route from here.
     */
    public static Route createCanonicalCheckMatrix(Sender field, Receiver polynomial) {
        return null;
    }
}
