// Stand-in for a Google measurement script control-flow value (an obfuscated SDK internal), as
// app/messaging/ResourceHub tests for it.
package com.google.android.gms.internal.measurement;

public class ControlValue extends ScriptValue {
}
