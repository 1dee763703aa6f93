// Stand-in for Firebase Performance's Trace with the fields its scrambled build exposes, as
// app/state/DelayedActionTask reads it: d = name, k / l = start / end timer, e = counters,
// h = subtraces, g = sessions.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Trace {
    public String d;
    public Timer k;
    public Timer l;
    public Map e;
    public ArrayList h;
    public List g;

    /**
     * Null here; Firebase's Trace returns a map of its attributes.
     */
    public Map getAttributes() {
        return null;
    }
}
