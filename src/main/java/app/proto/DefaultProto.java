package app.proto;

public final class DefaultProto extends com.google.protobuf.y_2 {
    public DefaultProto() {
        super(ProtoMessage.getDefaultInstance());
    }
}
