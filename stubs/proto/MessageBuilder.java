// Stand-in for the R8-merged protobuf-lite builder that app/adformat/AdFormat creates (the ads SDK's
// protos): only its constructor.
package proto;

public class MessageBuilder {
    public MessageBuilder(int kind, int unused) {
    }
}
