// Stand-in for a Google measurement script statement block (scrambled name), as
// app/messaging/ResourceHub walks it: x() = the indices, d(i) = the statement.
package com.google.android.gms.internal.measurement;

import java.util.Iterator;

public class e_2 {
    public Iterator x() {
        return null;
    }

    public n_2 d(int index) {
        return null;
    }
}
