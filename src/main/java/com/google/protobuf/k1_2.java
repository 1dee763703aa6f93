// Stand-in for protobuf-lite's RawMessageInfo (package-private there) under a scrambled name, as
// app/adformat messages construct it.
package com.google.protobuf;

public final class k1_2 {
    public k1_2(MessageLite defaultInstance, String info, Object[] objects) {
    }
}
