// Stand-in for a Google measurement flags supplier (scrambled name), as app/messaging2/DelayedStartTask
// reads b.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class q8_2 {
    public static Supplier b;
}
