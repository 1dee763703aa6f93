// Stand-in for the Google measurement script interpreter, as app/messaging/ResourceHub calls it.
package script;

import app.messaging.ResourceHub;

import com.google.android.gms.internal.measurement.n_2;

public class Interpreter {
    public n_2 evaluate(ResourceHub scope, n_2 node) {
        return null;
    }
}
