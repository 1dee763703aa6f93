/*
 * Builder for AdUnit messages, starting from the AdUnit default instance.
 */
package app.adformat;

public final class AdUnitBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder {
  public AdUnitBuilder() {
    super(AdUnit.getDefaultInstance());
  }
}
