// Stand-in for the IronSource SDK's network-callback connectivity monitor, as
// connectivity/NetworkChangeCallback reads its callback statusListener.
package com.ironsource.sdk.service.Connectivity;

public class NetworkCallbackConnectivityMonitor {
    public ConnectivityStatusListener statusListener;
}
