// Stand-in for a Google measurement script value (scrambled name), as app/messaging/ResourceHub uses
// it: f0 = the undefined value.
package com.google.android.gms.internal.measurement;

public class n_2 {
    public static n_2 f0;
}
