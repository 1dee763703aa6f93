/*
 * Builder for AdConfig messages, starting from the AdConfig default instance.
 */
package app.adformat;

public final class AdConfigBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder {
  public AdConfigBuilder() {
    super(AdConfig.getDefaultInstance());
  }
}
