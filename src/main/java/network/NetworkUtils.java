package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity checks against the application context. MyApplication sets appContext in onCreate;
 * before that, every check answers false.
 */
public final class NetworkUtils {

    /**
     * While this is null, every check here returns false.
     */
    public static Context appContext;

    private NetworkUtils() {
    }

    /**
     * True when the active network is connected (or connecting, so a request can be queued).
     */
    public static boolean isConnected() {
        return isConnected(appContext);
    }

    /**
     * The same check against the given context (false for null).
     */
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * Same check as isConnected(), as are isOnline and isAvailable.
     */
    public static boolean isNetworkAvailable() {
        return isConnected();
    }

    public static boolean isOnline() {
        return isConnected();
    }

    public static boolean isAvailable() {
        return isConnected();
    }
}
