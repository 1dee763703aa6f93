package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Receives CONNECTIVITY_ACTION and tells its listeners whether the device is on line. A listener
 * added while the state is still unknown is told the current state on the next main-looper turn,
 * as the sticky broadcast does on a device, so a screen learns it is on line even where no
 * broadcast is sent (e.g. under Robolectric).
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * Being a set, a listener added twice is still notified only once per event.
     */
    protected final Set<NetworkStateListener> listeners = new HashSet<>();
    protected Boolean connected;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without extras is ignored, and no listener is told anything.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A connected active network wins over EXTRA_NO_CONNECTIVITY.
        if (info != null && info.getState() == NetworkInfo.State.CONNECTED) {
            connected = true;
        } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            connected = false;
        } else if (info == null) {
            connected = false;
        }
        notifyStateToAll();
    }

    public void addListener(final NetworkStateListener listener) {
        listeners.add(listener);
        // A known state is reported at once, on the caller's thread.
        if (connected != null) {
            notifyState(listener);
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A broadcast may have set the state before this runs. In that case the
                // broadcast's state is used unchanged.
                if (connected == null) {
                    connected = listener instanceof Context
                            ? NetworkUtils.isConnected((Context) listener) : NetworkUtils.isConnected();
                }
                // Skipped if the listener was removed before the posted task ran.
                if (listeners.contains(listener)) {
                    notifyState(listener);
                }
            }
        });
    }

    public void removeListener(NetworkStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyStateToAll() {
        // Iterates over a copy, so a listener can add or remove listeners during the callback
        // without ConcurrentModificationException.
        for (NetworkStateListener listener : new HashSet<>(listeners)) {
            notifyState(listener);
        }
    }

    private void notifyState(NetworkStateListener listener) {
        if (connected == null || listener == null) {
            return;
        }
        if (connected) {
            listener.networkAvailable();
        } else {
            listener.networkUnavailable();
        }
    }
}
