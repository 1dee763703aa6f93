// Stand-in for Firebase Messaging's SharedPreferencesQueue under a scrambled name (not part of
// play-services), as app/messaging/TokenStore and TaskDispatcher use it: a = create, c = peek,
// d = remove; b = preferences, c = key, d = separator, e = the queue.
package com.google.android.gms.common.api.internal;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class t_2 {
    public SharedPreferences b;
    public String c;
    public String d;
    public ArrayDeque e;

    public static t_2 a(SharedPreferences sharedPreferences, Executor executor) {
        return null;
    }

    public String c() {
        return null;
    }

    public void d(Object value) {
    }
}
