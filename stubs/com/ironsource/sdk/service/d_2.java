// Stand-in for the IronSource SDK callback (scrambled name) that app/init/LoadTask hands its value to.
package com.ironsource.sdk.service;

public interface d_2 {
    void a(b_2 value);
}
