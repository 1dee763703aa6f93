// Stand-in for an IronSource test-suite class (scrambled name), as app/messaging/TaskDispatcher uses it
// (a type only).
package com.ironsource.mediationsdk.testSuite.c;

public class a_2 {
}
