// Stand-in for the Google measurement script interpreter, as app/messaging/ResourceHub calls it.
package script;

import app.messaging.ResourceHub;

import com.google.android.gms.internal.measurement.ScriptValue;

public class Interpreter {
    public ScriptValue evaluate(ResourceHub scope, ScriptValue node) {
        return null;
    }
}
