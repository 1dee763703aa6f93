package app.adformat;

public final class AdSettingsBuilder
    extends com.google.protobuf.y_2 {
  public AdSettingsBuilder() {
    super(AdSettings.getDefaultInstance());
  }
}
