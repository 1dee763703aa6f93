// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage: a message
// carried by a data Bundle (field bundle). getData() is its string entries except the "google."
// / "gcm." / "from" / "message_type" / "collapse_key" keys, as FCM's; field notification is the
// notification part, null until set.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public class RemoteMessage {

    public final Bundle bundle;
    public Notification notification;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        if (data == null) {
            ArrayMap<String, String> map = new ArrayMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }

    /**
     * The notification part of a message: title and body.
     */
    public static class Notification {

        private final String title;
        private final String body;

        /**
         * There is no getTitle or getBody here, unlike FCM's Notification.
         */
        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
