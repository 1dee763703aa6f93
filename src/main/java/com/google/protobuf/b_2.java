// Stand-in for protobuf-lite's AbstractProtobufList (package-private there) under a scrambled name:
// a = isMutable, as app/adformat/ConsentOptions reads it.
package com.google.protobuf;

public abstract class b_2 {
    public boolean a;
}
