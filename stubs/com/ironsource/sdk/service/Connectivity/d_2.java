// Stand-in for the IronSource SDK connectivity callback (scrambled name), as connectivity/* call it:
// a() = disconnected, a(type) / a(type, info) = connected.
package com.ironsource.sdk.service.Connectivity;

import org.json.JSONObject;

public interface d_2 {
    void a();

    void a(String connectionType);

    void a(String connectionType, JSONObject info);
}
