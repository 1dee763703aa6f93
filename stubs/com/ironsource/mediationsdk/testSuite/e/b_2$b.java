// Stand-in for an IronSource test-suite class whose scrambled top-level name is b_2$b, as
// app/messaging/TaskDispatcher calls its static helper b.
package com.ironsource.mediationsdk.testSuite.e;

public class b_2$b {
    public static void b(b_2$b value) {
    }
}
