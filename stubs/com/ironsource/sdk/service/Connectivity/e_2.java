// Stand-in for an IronSource SDK network-callback owner (scrambled name), as
// connectivity/NetworkChangeCallback reads its callback c.
package com.ironsource.sdk.service.Connectivity;

public class e_2 {
    public d_2 c;
}
