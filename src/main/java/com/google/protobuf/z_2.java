// Stand-in for protobuf-lite's GeneratedMessageLite.DefaultInstanceBasedParser under a scrambled name,
// as app/adformat messages construct it without an argument.
package com.google.protobuf;

public class z_2 extends GeneratedMessageLite.DefaultInstanceBasedParser implements g1_2 {
    public z_2() {
        super(null);
    }
}
