/*
 * Parameter object for a channel message, passing 3, the label and true to
 * McElieceCCA2KeyParameters. It keeps the channel id, count, sender, receiver and a
 * caller-supplied Session. Its Route is derived from sender and receiver by
 * GoppaCode.createCanonicalCheckMatrix. A PolynomialRingGF2m is also built from the same pair but
 * not stored, so only its constructor's work has any effect.
 */
package packets;

import shimmer.PolynomialRingGF2m;

import helpers.GoppaCode;

import routing.Receiver;
import routing.Route;
import routing.Sender;
import routing.Session;

import app.measure.McElieceCCA2KeyParameters;

public final class ChannelMessage extends McElieceCCA2KeyParameters {

    public final Sender sender;

    public final Receiver receiver;

    public final int count;

    public final int channelId;

    /**
     * Despite its name, this holds the Session passed as the constructor's route argument.
     */
    public final Session route;

    /**
     * Despite its name, this holds the Route derived in the constructor.
     */
    public final Route session;

    public ChannelMessage(final int channelId, final int count, final Sender sender, final Receiver receiver, final Session route, final String label) {
        super(3, label, true);
        this.channelId = channelId;
        this.count = count;
        this.sender = sender;
        this.receiver = receiver;
        // session is always derived from sender and receiver and is never supplied by the caller.
        this.session = GoppaCode.createCanonicalCheckMatrix(sender, receiver);
        this.route = route;
        new PolynomialRingGF2m(sender, receiver);
    }

    public final Sender getSender() {
        return sender;
    }

    public final Receiver getReceiver() {
        return receiver;
    }

    public final int getCount() {
        return count;
    }

    public final int getChannelId() {
        return channelId;
    }

    public final Session getRoute() {
        return route;
    }
}
