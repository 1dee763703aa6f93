/*
 * Builds and posts a push-message notification. showNotification first makes sure the channel
 * exists and wraps the intent in a PendingIntent. It then turns the timestamp into a time with
 * timeOf and, when an image URL is given, downloads the picture with fetchBitmap on the calling
 * thread. Only after that does it choose between big-picture and big-text style and post the
 * result.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import go.app.ailogomaker.R;

/**
 * Shows a push message as a notification. A tap starts the given intent. On API 26 and up the
 * notification goes to the app's channel CHANNEL_ID, which is created on first use.
 */
public class NotificationHelper {

    public static final String CHANNEL_ID = "ailogomaker_push";
    /**
     * Every post uses this one ID, so a newer message replaces the notification already shown
     * instead of adding another.
     */
    public static final int NOTIFICATION_ID = 100;
    private static final String TAG = "NotificationHelper";

    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * title and message are the notification's text; timestamp ("yyyy-MM-dd HH:mm:ss", or
     * millis) sets its time, now when it is unreadable; a non-empty imageUrl is fetched and shown
     * as a big picture (plain text when the fetch fails).
     */
    public void showNotification(String title, String message, String timestamp, Intent intent, String imageUrl) {
        // A null or empty message posts nothing and does not even create the channel.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        createChannel();
        // With request code 0 and FLAG_UPDATE_CURRENT, each new message rewrites the extras of the
        // same pending intent. FLAG_IMMUTABLE exists from API 23 and must be set when targeting
        // API 31 and up.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setWhen(timeOf(timestamp))
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // The download blocks this call for up to the connect and read timeouts before it falls
        // back to text.
        Bitmap picture = TextUtils.isEmpty(imageUrl) ? null : fetchBitmap(imageUrl);
        if (picture != null) {
            builder.setLargeIcon(picture)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(message));
        } else {
            // Without a picture, BigTextStyle lets the expanded notification show the whole
            // message rather than one truncated line.
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }
        try {
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            // No permission to post notifications (API 33 and up).
            Log.w(TAG, "notification not shown: " + e.getMessage());
        }
    }

    public void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Checked first so the channel is created only once; after that, later calls find it
            // and skip creation.
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
                manager.createNotificationChannel(channel);
            }
        }
    }

    public static long timeOf(String timestamp) {
        if (!TextUtils.isEmpty(timestamp)) {
            try {
                // A numeric string is read as epoch milliseconds, so " 123 " is trimmed and gives
                // 123 ms after the epoch. Anything non-numeric falls through to the date pattern.
                return Long.parseLong(timestamp.trim());
            } catch (NumberFormatException notMillis) {
                try {
                    // Interpreted in the device's default time zone. The format is lenient, so
                    // out-of-range fields roll over rather than fail, and trailing text after a
                    // matching prefix is ignored.
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(timestamp.trim()).getTime();
                } catch (ParseException | NullPointerException e) {
                    Log.w(TAG, "unreadable timestamp: " + timestamp);
                }
            }
        }
        // Reached for empty input and for any string that neither parser accepts.
        return System.currentTimeMillis();
    }

    /**
     * The picture at url, or null. Runs on the caller's thread (the messaging service's worker).
     */
    public static Bitmap fetchBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Ten-second limits apply to connecting and to each read; exceeding either throws, and
            // the catch below returns null.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoInput(true);
            connection.connect();
            try (InputStream in = connection.getInputStream()) {
                // decodeStream also returns null for data that is not a decodable image, which the
                // caller treats like a failed fetch.
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            // Any failure ends here, including a malformed URL or an HTTP error status that makes
            // getInputStream throw.
            Log.w(TAG, "picture not fetched: " + e.getMessage());
            return null;
        } finally {
            // Runs after success and failure alike, so the connection is always released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
