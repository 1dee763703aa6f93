// Stand-in for an IronSource SDK value built from a Context (scrambled name), as app/init/LoadTask
// builds it.
package com.ironsource.sdk.service;

import android.content.Context;

public class b_2 {
    public static b_2 a(Context context) {
        return null;
    }
}
