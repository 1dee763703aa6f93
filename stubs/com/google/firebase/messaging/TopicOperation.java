// Stand-in for Firebase Messaging's TopicOperation, as app/messaging/TopicsStore uses it.
package com.google.firebase.messaging;

import java.util.regex.Pattern;

public class TopicOperation {
    public static Pattern NAME_PATTERN;

    public String serializedValue;

    /**
     * Ignores both arguments, so serializedValue stays null, unlike Firebase's.
     */
    public TopicOperation(String operation, String topic) {
    }
}
