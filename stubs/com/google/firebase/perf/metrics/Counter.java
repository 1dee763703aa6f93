// Stand-in for Firebase Performance's Counter with the fields its scrambled build exposes, as
// app/state/DelayedActionTask reads it: a = name, b = count.
package com.google.firebase.perf.metrics;

import java.util.concurrent.atomic.AtomicLong;

public class Counter {
    public String a;
    public AtomicLong b;
}
