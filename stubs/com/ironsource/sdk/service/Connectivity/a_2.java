// Stand-in for an IronSource SDK connectivity-listener holder (scrambled name), as
// connectivity/ConnectivityReceiver reads its callback a.
package com.ironsource.sdk.service.Connectivity;

public class a_2 {
    public d_2 a;
}
