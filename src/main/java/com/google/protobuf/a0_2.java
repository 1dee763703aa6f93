// Stand-in for protobuf-lite's GeneratedMessageLite.MethodToInvoke under a scrambled name, as
// app/adformat/AdFormat switches on its ordinal.
package com.google.protobuf;

public enum a0_2 {
}
