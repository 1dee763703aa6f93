// Stand-in for Firebase Performance's Timer with the fields its scrambled build exposes, as
// app/state/DelayedActionTask reads it: a = wall-clock micros, b = high-resolution micros.
package com.google.firebase.perf.util;

public class Timer {
    public long a;
    public long b;
}
