// Stand-in for a Google measurement script value (an obfuscated SDK internal), as
// app/messaging/ResourceHub uses it: UNDEFINED = the undefined value.
package com.google.android.gms.internal.measurement;

public class ScriptValue {
    public static ScriptValue UNDEFINED;
}
