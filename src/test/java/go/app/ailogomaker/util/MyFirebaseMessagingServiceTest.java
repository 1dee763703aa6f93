/*
 * Starts the messaging service with the intents Firebase delivers and checks two paths. A new
 * token is saved in preferences with isUpdateKey set. It is then registered with the API server on
 * the next home start, only once, and sent again at a later start if the server was down at first.
 * A data message posts one notification, and tapping it opens either the message URL or the splash
 * screen carrying the message text. Registrations are read back from the in-process API server and
 * filtered by token.
 */
package go.app.ailogomaker.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import apiserver.ApiStandInServer;
import go.app.ailogomaker.AppRun;
import go.app.ailogomaker.activity.MainActivity;
import go.app.ailogomaker.activity.SplashScreen;
import notification.NotificationHelper;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The preferences file where the service keeps token_id and isUpdateKey.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

    private static void deliver(Intent intent) {
        // Creates the service and hands it the intent through onStartCommand, the way token and
        // message events arrive.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    private static void newToken(String token) {
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, token));
    }

    private static List<Map<String, String>> registered(String token) {
        // Counts only this test's token, since the server's registration list is not cleared when
        // it starts.
        return ApiStandInServer.registeredTokens().stream().filter(r -> token.equals(r.get("token_id"))).collect(Collectors.toList());
    }

    /** The notification shown for a data message; its tap sent, the screen it starts. */
    private Intent tapNotificationOf(String data) throws Exception {
        // The payload goes in a data extra, so the service handles it as a data message.
        deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("data", data));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel must exist before the notification can be posted to it.
        assertNotNull(manager.getNotificationChannel(NotificationHelper.CHANNEL_ID));
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Sale today", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // Sending the content intent starts its target, which is then taken from the application's
        // started-activity queue.
        shown.get(0).contentIntent.send();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aNewTokenIsStoredAndSentWithTheDeviceUntilTheServerTakesIt() {
        // A fixed ANDROID_ID, so the registration's device_id can be compared.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        newToken("token-a");
        assertEquals("token-a", prefs.getString("token_id", ""));
        // A true isUpdateKey means the token has not yet reached the server.
        assertTrue(prefs.getBoolean("isUpdateKey", false));

        AppRun.home();
        List<Map<String, String>> sent = registered("token-a");
        assertEquals(1, sent.size());
        assertEquals("device-1", sent.get(0).get("device_id"));
        // The device name ends with the API level the tests run at, 35.
        assertTrue(sent.get(0).get("device_name").endsWith(" : API 35"));
        assertFalse(prefs.getBoolean("isUpdateKey", true));

        // A second start sends nothing more, because isUpdateKey is now false.
        AppRun.home();
        assertEquals(1, registered("token-a").size());
    }

    @Test
    public void aFailedRegistrationIsSentAgainAtTheNextStart() {
        // With the server stopped, the registration request cannot succeed.
        ApiStandInServer.stop();
        newToken("token-b");
        // Clears the first-run flag so the splash goes straight to home.
        prefs.edit().putBoolean("pref_first_time", false).commit();
        AppRun.followTo(Robolectric.buildActivity(SplashScreen.class).setup().get(), MainActivity.class);
        // Gives the failed request time to come back; isUpdateKey must still be true afterwards.
        AppRun.idle(1500);
        assertTrue(prefs.getBoolean("isUpdateKey", false));
        assertTrue(registered("token-b").isEmpty());

        // The next home start, with the server reachable again, sends the token once and clears
        // the flag.
        AppRun.home();
        assertEquals(1, registered("token-b").size());
        assertFalse(prefs.getBoolean("isUpdateKey", true));
    }

    @Test
    public void aMessageWithAUrlShowsANotificationThatOpensTheUrl() throws Exception {
        Intent opened = tapNotificationOf("{\"title\":\"Sale today\",\"message\":\"New logos\",\"is_background\":false,"
                + "\"isUrlAvailable\":true,\"url\":\"https://example.com/sale\",\"image\":\"\",\"timestamp\":\"2024-05-01 10:00:00\"}");
        // A message with a URL opens it in a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/sale", opened.getDataString());
    }

    @Test
    public void aMessageWithoutAUrlOpensTheSplashWithTheMessage() throws Exception {
        Intent opened = tapNotificationOf("{\"title\":\"Sale today\",\"message\":\"New logos\",\"is_background\":false,"
                + "\"isUrlAvailable\":false,\"image\":\"\",\"timestamp\":\"2024-05-01 10:00:00\"}");
        // Without a URL, the tap opens the splash screen with the message text in its message
        // extra.
        assertEquals(SplashScreen.class.getName(), opened.getComponent().getClassName());
        assertEquals("New logos", opened.getStringExtra("message"));
    }
}
