/*
 * Receives Firebase Cloud Messaging callbacks. A refreshed registration token is saved to shared
 * preferences and flagged through MyApplication. An incoming data payload is parsed as JSON and
 * shown as a notification through NotificationHelper; tapping it opens either a view intent for a
 * supplied URL or SplashScreen with the message text. A message without a notification object gets
 * one built from its bundle when DelayedStartTask reports the flag set.
 */
package go.app.ailogomaker.util;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import go.app.ailogomaker.MyApplication;
import go.app.ailogomaker.activity.SplashScreen;

import notification.NotificationHelper;

import app.messaging.PushNotification;

import app.messaging2.DelayedStartTask;

import org.json.JSONException;
import org.json.JSONObject;


public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public NotificationHelper notificationHelper;

    @Override
    public final void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token");
        // commit() writes synchronously, so the token is stored before the update flag is raised.
        SharedPreferences.Editor edit = MyApplication.preferences.edit();
        edit.putString("token_id", token);
        edit.commit();
        MyApplication.setUpdateKey(true);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Any failure while parsing or showing the data payload is swallowed here, so a bad
        // payload does not stop the bundle step below.
        if (remoteMessage.getData().size() > 0) {
            try {
                sendPushNotification(new JSONObject(remoteMessage.getData().toString()));
            } catch (Exception ignored) {
            }
        }
        // Builds the notification from the message bundle when it is not set yet
        if (remoteMessage.notification == null) {
            Bundle bundle = remoteMessage.bundle;
            if (DelayedStartTask.isNotificationFlagSet(bundle)) {
                remoteMessage.notification = new PushNotification(new DelayedStartTask(bundle));
            }
        }
    }

    public final void sendPushNotification(JSONObject json) {
        Log.e("MyFirebaseMsgService", "push json: " + json.toString());

        try {
            // Every key read here must exist with the right type, and url is required only when
            // isUrlAvailable is true. A missing key throws JSONException, which is logged below,
            // and no notification is shown.
            JSONObject data = json.getJSONObject("data");
            String title = data.getString("title");
            String message = data.getString("message");
            data.getBoolean("is_background");
            boolean isUrlAvailable = data.getBoolean("isUrlAvailable");
            String imageUrl = data.getString("image");
            // Only spaces are encoded, e.g. "my logo.png" becomes "my%20logo.png".
            imageUrl = imageUrl.replace(" ", "%20");
            String url = isUrlAvailable ? data.getString("url") : null;

            String timestamp = data.getString("timestamp");
            Intent intent;

            if (isUrlAvailable) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
            } else {
                intent = new Intent(getApplicationContext(), SplashScreen.class);
                intent.putExtra("message", message);
            }

            // An empty image string is passed on as null, so the helper gets no image for that
            // notification.
            if (TextUtils.isEmpty(imageUrl)) {
                this.notificationHelper = new NotificationHelper(getApplicationContext());
                // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK
                // makes the tap start a fresh task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.notificationHelper.showNotification(title, message, timestamp, intent, null);
            } else {
                this.notificationHelper = new NotificationHelper(getApplicationContext());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.notificationHelper.showNotification(title, message, timestamp, intent, imageUrl);
            }
        } catch (JSONException e) {
            Log.e("MyFirebaseMsgService", "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e("MyFirebaseMsgService", "Exception: " + e.getMessage());
        }
    }

}
