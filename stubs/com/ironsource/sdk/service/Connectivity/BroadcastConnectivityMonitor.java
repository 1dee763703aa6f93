// Stand-in for the IronSource SDK's broadcast-based connectivity monitor, as
// connectivity/ConnectivityReceiver reads its callback statusListener.
package com.ironsource.sdk.service.Connectivity;

public class BroadcastConnectivityMonitor {
    public ConnectivityStatusListener statusListener;
}
