// Stand-in for Firebase Messaging's SharedPreferencesQueue, as app/messaging/TopicsStore and
// TaskDispatcher use it.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SharedPreferencesQueue {
    public SharedPreferences sharedPreferences;
    public String queueFilePrefKey;
    public String itemSeparator;
    public ArrayDeque internalQueue;

    public static SharedPreferencesQueue createInstance(SharedPreferences sharedPreferences, Executor executor) {
        // Returns null here, whereas Firebase's builds and loads a queue.
        return null;
    }

    public String peek() {
        return null;
    }

    public void remove(Object value) {
    }
}
