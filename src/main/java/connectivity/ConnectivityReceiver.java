package connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.d.ConnectionInfo;
import com.ironsource.sdk.service.Connectivity.BroadcastConnectivityMonitor;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final BroadcastConnectivityMonitor monitor;

    public ConnectivityReceiver(BroadcastConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    /**
     * Forwards each connectivity broadcast to the monitor's callback. A type of "none" goes to the
     * no-argument callback; any other type is passed on as a string.
     */
    public void onReceive(Context context, Intent intent) {
        String connectionType = ConnectionInfo.getConnectionType(context);
        if (connectionType.equals("none")) {
            this.monitor.statusListener.onDisconnected();
            return;
        }
        this.monitor.statusListener.onConnected(connectionType);
    }
}
