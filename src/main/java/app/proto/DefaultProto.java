/*
 * Protobuf lite builder that starts from ProtoMessage's default instance.
 */
package app.proto;

public final class DefaultProto extends com.google.protobuf.GeneratedMessageLite.Builder {
    public DefaultProto() {
        super(ProtoMessage.getDefaultInstance());
    }
}
