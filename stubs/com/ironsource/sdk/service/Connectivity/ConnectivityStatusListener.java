// Stand-in for the IronSource SDK connectivity callback, as connectivity/* call it:
// onDisconnected(), onConnected(type), onStatusChanged(type, info).
package com.ironsource.sdk.service.Connectivity;

import org.json.JSONObject;

public interface ConnectivityStatusListener {
    void onDisconnected();

    void onConnected(String connectionType);

    void onStatusChanged(String connectionType, JSONObject info);
}
