/*
 * Relays ConnectivityManager network callbacks to the monitor's ConnectivityStatusListener as
 * connect, status-change and disconnect calls. Each call carries a connection-type string from
 * ConnectionInfo. The listener is read from the monitor each time an event arrives.
 */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.ironsource.d.ConnectionInfo;
import com.ironsource.sdk.service.Connectivity.ConnectivityStatusListener;
import com.ironsource.sdk.service.Connectivity.NetworkCallbackConnectivityMonitor;

/**
 * Forwards system network callbacks to the monitor's callback. The connection type comes from the
 * given Network where there is one, and from the device state otherwise.
 */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;
    public final NetworkCallbackConnectivityMonitor monitor;

    public NetworkChangeCallback(NetworkCallbackConnectivityMonitor monitor, Context context) {
        this.monitor = monitor;
        this.context = context;
    }

    /**
     * Both branches end in onConnected with only the type string. A null network is answered from
     * the device's current type and active network.
     */
    public final void onAvailable(Network network) {
        if (network != null) {
            ConnectivityStatusListener callback = this.monitor.statusListener;
            String connectionType = ConnectionInfo.getConnectionType(network, this.context);
            ConnectionInfo.getNetworkInfo(this.context, network);
            callback.onConnected(connectionType);
            return;
        }
        ConnectivityStatusListener callback = this.monitor.statusListener;
        String connectionType = ConnectionInfo.getConnectionType(this.context);
        ConnectionInfo.getNetworkInfo(this.context, ConnectionInfo.getActiveNetwork(this.context));
        callback.onConnected(connectionType);
    }

    /**
     * A null network is ignored. Otherwise the listener receives the type together with the
     * network info looked up for that same network.
     */
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        if (network != null) {
            ConnectivityStatusListener callback = this.monitor.statusListener;
            String connectionType = ConnectionInfo.getConnectionType(network, this.context);
            callback.onStatusChanged(connectionType, ConnectionInfo.getNetworkInfo(this.context, network));
        }
    }

    /**
     * Link-property changes are handled exactly like capability changes: a null network is
     * ignored, and otherwise onStatusChanged receives that network's type and info.
     */
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        if (network != null) {
            ConnectivityStatusListener callback = this.monitor.statusListener;
            String connectionType = ConnectionInfo.getConnectionType(network, this.context);
            callback.onStatusChanged(connectionType, ConnectionInfo.getNetworkInfo(this.context, network));
        }
    }

    /**
     * The lost network itself is not examined. A disconnect is reported only when the device as a
     * whole reports "none", so losing one of several networks sends nothing.
     */
    public final void onLost(Network network) {
        if (ConnectionInfo.getConnectionType(this.context).equals("none")) {
            this.monitor.statusListener.onDisconnected();
        }
    }
}
