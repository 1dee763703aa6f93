// Stand-in for Firebase Analytics' session controller, as app/messaging2/DelayedStartTask's session
// methods call it.
package analytics;

import android.os.Bundle;

public class SessionController {
    public Object service;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public PersistedState state() {
        return null;
    }

    public Object clock() {
        return null;
    }

    public Logger logger() {
        return null;
    }

    public Config config() {
        return null;
    }

    public Storage storage() {
        return null;
    }

    public Events events() {
        return null;
    }

    public static class Logger {
        public Channel verbose;
    }

    public static class Channel {
        public void log(String message) {
        }

        public void logValue(Object value, String message) {
        }
    }

    public static class Config {
        public boolean isFlagEnabled(String appId, Flags flag) {
            return false;
        }
    }

    public static class Storage {
        public void reset() {
        }
    }

    public static class Events {
        public void setUserProperty(String origin, String name, Object value, long timestamp) {
        }

        public void logEvent(long timestamp, Bundle params, String origin, String name) {
        }
    }
}
