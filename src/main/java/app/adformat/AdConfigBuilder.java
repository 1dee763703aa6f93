package app.adformat;

public final class AdConfigBuilder
    extends com.google.protobuf.y_2 {
  public AdConfigBuilder() {
    super(AdConfig.getDefaultInstance());
  }
}
