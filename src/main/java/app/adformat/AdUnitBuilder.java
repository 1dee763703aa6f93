package app.adformat;

public final class AdUnitBuilder
    extends com.google.protobuf.y_2 {
  public AdUnitBuilder() {
    super(AdUnit.getDefaultInstance());
  }
}
