// Stand-in for Firebase Performance's PerfSession, as app/state/DelayedActionTask calls its scrambled
// static helper c (buildAndSort).
package com.google.firebase.perf.session;

import app.proto.PerfSessionProto;

import java.util.List;

public class PerfSession {
    public static PerfSessionProto[] c(List sessions) {
        return null;
    }
}
