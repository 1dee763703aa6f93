// Stand-in for the helper (scrambled name) that app/messaging/ResourceHub's custom-tabs constructor
// takes (SDK not identified; a type only).
package com.google.android.gms.internal.ads;

public class sh1 {
}
