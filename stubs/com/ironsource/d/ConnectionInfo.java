// Stand-in for the IronSource SDK connection-type helper, as connectivity/* call it.
package com.ironsource.d;

import android.content.Context;
import android.net.Network;

import org.json.JSONObject;

public final class ConnectionInfo {
    public static String getConnectionType(Context context) {
        return null;
    }

    public static String getConnectionType(Network network, Context context) {
        return null;
    }

    public static JSONObject getNetworkInfo(Context context, Network network) {
        return null;
    }

    public static Network getActiveNetwork(Context context) {
        return null;
    }
}
