// Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException, as
// app/state/DelayedActionTask throws it.
package app.config;

public class ConfigClientException extends Exception {
    public ConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
