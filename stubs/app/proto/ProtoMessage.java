// Stand-in for the protobuf-lite message that app/proto/DefaultProto builds (SDK not identified), as app/proto/DefaultProto uses it: only getDefaultInstance().
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage extends GeneratedMessageLite {
    /**
     * Null here; a generated protobuf-lite message gives a non-null default instance.
     */
    public static ProtoMessage getDefaultInstance() {
        return null;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return null;
    }
}
