// Stand-in for an IronSource test-suite class (scrambled name), as app/messaging/TaskDispatcher calls
// its static helpers b and c.
package com.ironsource.mediationsdk.testSuite.e;

public class b_2 {
    public static void b(b_2 value) {
    }

    public static void c(com.ironsource.mediationsdk.testSuite.c.a_2 value) {
    }
}
