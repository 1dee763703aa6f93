// Stand-in for a Google measurement flag helper (scrambled name), as app/messaging2/DelayedStartTask
// calls it.
package com.google.android.gms.internal.measurement;

public final class na_2 {
    public static void a() {
    }
}
