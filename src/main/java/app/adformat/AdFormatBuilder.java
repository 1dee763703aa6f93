package app.adformat;

public final class AdFormatBuilder
    extends com.google.protobuf.y_2 {
  public AdFormatBuilder() {
    super(AdSettings.getDefaultInstance());
  }
}
