// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under a scrambled name, as app/proto and
// app/adformat builders extend it.
package com.google.protobuf;

public class y_2 extends GeneratedMessageLite.Builder {
    protected y_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
