// Stand-in for the IronSource SDK connection-type helper (scrambled name), as connectivity/* call it.
package com.ironsource.d;

import android.content.Context;
import android.net.Network;

import org.json.JSONObject;

public final class a_2 {
    public static String a(Context context) {
        return null;
    }

    public static String a(Network network, Context context) {
        return null;
    }

    public static JSONObject a(Context context, Network network) {
        return null;
    }

    public static Network b(Context context) {
        return null;
    }
}
