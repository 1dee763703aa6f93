/*
 * Declares one static extension whose message type is AdFormat, built from its default instance.
 */
package app.adformat;

public abstract class AdFormatExtensions {
  public static final com.google.protobuf.v0_2 adFormatExtension =
    new com.google.protobuf.v0_2(
      com.google.protobuf.j2_2.d,
      com.google.protobuf.j2_2.MESSAGE,
      AdFormat.defaultInstance());
}
