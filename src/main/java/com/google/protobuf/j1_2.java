// Stand-in for protobuf-lite's ProtobufArrayList (package-private there) under a scrambled name:
// d = the empty list, as app/adformat/ConsentOptions reads it.
package com.google.protobuf;

public final class j1_2 {
    public static Internal.ProtobufList d;
}
