// Stand-in for the main-looper Handler.Callback that app/messaging/ResourceHub's variant 11 installs
// (library not identified).
package handler;

import android.os.Handler;
import android.os.Message;

import app.messaging.ResourceHub;

public class MessageCallback implements Handler.Callback {
    public MessageCallback(ResourceHub owner, int kind) {
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false leaves every message to the Handler's own handleMessage.
        return false;
    }
}
