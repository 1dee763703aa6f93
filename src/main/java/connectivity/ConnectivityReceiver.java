package connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.sdk.service.Connectivity.d_2;

import org.json.JSONObject;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final com.ironsource.sdk.service.Connectivity.a_2 connectivityListener;

    public ConnectivityReceiver(com.ironsource.sdk.service.Connectivity.a_2 listener) {
        this.connectivityListener = listener;
    }

    /**
     * Forwards each connectivity broadcast to the listener. A type of "none" goes to the
     * no-argument callback; any other type is passed on as a string.
     */
    public void onReceive(Context context, Intent intent) {
        String connectionType = com.ironsource.d.a_2.a(context);
        if (connectionType.equals("none")) {
            com.ironsource.sdk.service.Connectivity.a_2 listener = this.connectivityListener;
            listener.a.a();
            return;
        }
        com.ironsource.sdk.service.Connectivity.a_2 listener2 = this.connectivityListener;
        d_2 callback = listener2.a;
        JSONObject jSONObject = new JSONObject();
        callback.a(connectionType);
    }
}
