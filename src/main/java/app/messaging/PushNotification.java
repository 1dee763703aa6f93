package app.messaging;

import com.google.firebase.messaging.RemoteMessage;

import app.messaging2.DelayedStartTask;

/**
 * The notification part of a push message, read from the message's notification keys
 * ("gcm.n.title", "gcm.n.body", or their "gcm.notification." forms) by the notification-params
 * reader (DelayedStartTask kind 10). FCM's RemoteMessage.Notification(NotificationParams).
 */
public class PushNotification extends RemoteMessage.Notification {

    public final DelayedStartTask params;

    public PushNotification(DelayedStartTask params) {
        // super must run first, so title and body are read from params before the field is
        // assigned.
        super(params.getStringValue("gcm.n.title"), params.getStringValue("gcm.n.body"));
        this.params = params;
    }
}
