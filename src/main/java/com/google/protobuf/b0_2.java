// Stand-in for protobuf-lite's GeneratedMessageLite under a scrambled name, as app/adformat/AdFormat
// extends it: r = dynamicMethod, C = registerDefaultInstance.
package com.google.protobuf;

public abstract class b0_2 extends GeneratedMessageLite {
    public abstract Object r(a0_2 method);

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return null;
    }

    public static void C(Class type, b0_2 defaultInstance) {
    }
}
