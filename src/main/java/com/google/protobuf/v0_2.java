// Stand-in for protobuf-lite's extension/map-entry descriptor under a scrambled name, as
// app/adformat/AdFormatExtensions constructs it.
package com.google.protobuf;

public class v0_2 {
    public v0_2(j2_2 keyType, j2_2 valueType, Object defaultValue) {
    }
}
