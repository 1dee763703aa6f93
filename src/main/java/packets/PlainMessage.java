/*
 * Plain channel message: it passes 3, the label and false (where ChannelMessage passes true) to
 * McElieceCCA2KeyParameters, and keeps the channel id, count and a header built with new
 * Route(route).
 */
package packets;

import routing.Route;

import app.measure.McElieceCCA2KeyParameters;

public final class PlainMessage extends McElieceCCA2KeyParameters {
    public final int channelId;
    public final int count;
    public final Route header;

    public PlainMessage(final int channelId, final int count, final Route route, final String label) {
        super(3, label, false);
        this.channelId = channelId;
        this.count = count;
        this.header = new Route(route);
    }
}
