/*
 * Builder for AdSettings messages, starting from the AdSettings default instance.
 */
package app.adformat;

public final class AdSettingsBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder {
  public AdSettingsBuilder() {
    super(AdSettings.getDefaultInstance());
  }
}
