/*
 * Full message payload with a null variant and true passed to Payload. It stores the channel id,
 * count, sender, receiver, a route and a backup route (both Session) and the Route given by the
 * caller. Sender and receiver still go through GoppaCode.createCanonicalCheckMatrix and into a new
 * PolynomialRingGF2m.
 */
package packets;

import shimmer.PolynomialRingGF2m;

import helpers.GoppaCode;

import routing.Receiver;
import routing.Route;
import routing.Sender;
import routing.Session;

import payloads.Payload;

public final class ExtendedMessage extends Payload {
    public final int channelId;
    public final int count;

    public final Sender sender;
    public final Receiver receiver;

    public final Session route;
    public final Session backupRoute;

    public final Route session;

    public ExtendedMessage(final int channelId, final int count, final Sender sender, final Receiver receiver, final Session route, final Session backupRoute, final Route session) {
        super(null, true);
        this.count = count;
        this.channelId = channelId;
        this.sender = sender;
        this.receiver = receiver;
        this.session = session;
        this.route = route;
        this.backupRoute = backupRoute;
        // The result of createCanonicalCheckMatrix is discarded here, unlike in ChannelMessage, because session
        // comes straight from the caller.
        GoppaCode.createCanonicalCheckMatrix(sender, receiver);
        // The instance is not stored, so only what its constructor does with sender and receiver
        // has any effect.
        new PolynomialRingGF2m(sender, receiver);
    }
}
