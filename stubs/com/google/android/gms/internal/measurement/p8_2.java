// Stand-in for a Google measurement flags holder (scrambled name), as app/messaging2/DelayedStartTask
// casts to it (a type only).
package com.google.android.gms.internal.measurement;

public class p8_2 {
}
