package app.adformat;

public final class AdFormatBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder {
  public AdFormatBuilder() {
    super(AdSettings.getDefaultInstance());
  }
}
