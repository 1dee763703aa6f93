// Stand-in for an IronSource test-suite class (scrambled name), as app/messaging/TaskDispatcher calls
// its static helper b.
package com.ironsource.mediationsdk.testSuite;

public class a_2 {
    public static void b(a_2 value) {
    }
}
