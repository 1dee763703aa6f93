// Stand-in for a protobuf-lite message that app/proto/ProtoAccessor returns (SDK not identified; a
// type only).
package app.proto;

public class Config {
}
