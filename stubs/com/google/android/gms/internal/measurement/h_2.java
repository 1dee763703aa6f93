// Stand-in for a Google measurement script control-flow value (scrambled name), as
// app/messaging/ResourceHub tests for it.
package com.google.android.gms.internal.measurement;

public class h_2 extends n_2 {
}
