/*
 * Compact message holding only a channel id, a count and a Route built with new Route(session),
 * with a null variant and false passed to Payload.
 */
package packets;

import routing.Route;

import payloads.Payload;

public final class CompactMessage extends Payload {
    public final int channelId;
    public final int count;

    public final Route session;

    public CompactMessage(final int channelId, final int count, final Route session) {
        super(null, false);
        this.channelId = channelId;
        this.count = count;
        this.session = new Route(session);
    }
}
