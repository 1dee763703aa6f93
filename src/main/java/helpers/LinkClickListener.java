// Stand-in for BouncyCastle's McEliece GoppaCode.createCanonicalCheckMatrix, as
// packets/ChannelMessage and packets/ExtendedMessage call it. Not app.adapter.LinkClickListener.
package helpers;

import routing.Receiver;
import routing.Route;
import routing.Sender;

public final class LinkClickListener {
    public static Route buildMatrix(Sender field, Receiver polynomial) {
        return null;
    }
}
