// Stand-in for Firebase Messaging's TopicOperation, as app/messaging/TokenStore uses it. Not
// app.adapter's holder of the same simple name.
package app.messaging;

import java.util.regex.Pattern;

public class GradientItemHolder {
    public static Pattern NAME_PATTERN;

    public String serializedValue;

    public GradientItemHolder(String operation, String topic) {
    }
}
