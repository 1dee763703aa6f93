// Stand-in for a Google measurement script statement block (an obfuscated SDK internal), as
// app/messaging/ResourceHub walks it: indices() = the statement indices, statement(i) = one
// statement.
package com.google.android.gms.internal.measurement;

import java.util.Iterator;

public class StatementBlock {
    public Iterator indices() {
        return null;
    }

    public ScriptValue statement(int index) {
        return null;
    }
}
