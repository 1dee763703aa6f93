package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.ironsource.sdk.service.Connectivity.d_2;
import com.ironsource.sdk.service.Connectivity.e_2;

/**
 * Forwards system network callbacks to the listener's callback. The connection type comes from the
 * given Network where there is one, and from the device state otherwise.
 */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;
    public final e_2 listener;

    public NetworkChangeCallback(e_2 callbackOwner, Context context2) {
        this.listener = callbackOwner;
        this.context = context2;
    }

    /**
     * A null network falls back to the device's current connection, so the callback always
     * receives a type.
     */
    public final void onAvailable(Network network) {
        if (network != null) {
            e_2 owner = this.listener;
            d_2 callback = owner.c;
            Context context2 = this.context;
            String connectionType = com.ironsource.d.a_2.a(network, context2);
            Context context3 = this.context;
            com.ironsource.d.a_2.a(context3, network);
            callback.a(connectionType);
            return;
        }
        e_2 owner2 = this.listener;
        d_2 callback2 = owner2.c;
        Context context4 = this.context;
        String connectionType2 = com.ironsource.d.a_2.a(context4);
        Context context5 = this.context;
        com.ironsource.d.a_2.a(context5, com.ironsource.d.a_2.b(context5));
        callback2.a(connectionType2);
    }

    /**
     * Null networks are ignored here, unlike in onAvailable. The type and the per-network value
     * are reported together.
     */
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        if (network != null) {
            d_2 callback = this.listener.c;
            Context context2 = this.context;
            String connectionType = com.ironsource.d.a_2.a(network, context2);
            Context context3 = this.context;
            callback.a(connectionType, com.ironsource.d.a_2.a(context3, network));
        }
    }

    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        if (network != null) {
            d_2 callback = this.listener.c;
            Context context2 = this.context;
            String connectionType = com.ironsource.d.a_2.a(network, context2);
            Context context3 = this.context;
            callback.a(connectionType, com.ironsource.d.a_2.a(context3, network));
        }
    }

    /**
     * Loss is reported only when no connection remains overall, so losing one of several networks
     * stays silent.
     */
    public final void onLost(Network network) {
        if (com.ironsource.d.a_2.a(this.context).equals("none")) {
            this.listener.c.a();
        }
    }
}
