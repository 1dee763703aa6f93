package app.adformat;

import proto.MessageBuilder;

public final class AdFormat
    extends com.google.protobuf.b0_2 {
  public static final int AD_FORMAT_FIELD_NUMBER = 1;
  private int adFormat_;

  public static AdFormat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AdFormat defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Dispatches protobuf runtime requests by their ordinal.
  @Override
  public final Object r(
      com.google.protobuf.a0_2 methodToInvoke) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[] {
          "adFormat_",
        };
        String info = "";
        return new com.google.protobuf.k1_2(
          DEFAULT_INSTANCE,
          info,
          objects);
      }
      case 3:
        return new AdFormat();
      case 4:
        return new MessageBuilder(7, 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
          com.google.protobuf.g1_2 ps = PARSER;
          if (ps == null) {
            synchronized (AdFormat.class) {
              ps = PARSER;
              if (ps == null) {
                PARSER = ps = new com.google.protobuf.z_2();
              }
            }
          }
          return ps;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final AdFormat DEFAULT_INSTANCE;
  static {
    AdFormat newInstance = new AdFormat();
    DEFAULT_INSTANCE = newInstance;
  }

  static {
    com.google.protobuf.b0_2.C(
      AdFormat.class,
      DEFAULT_INSTANCE);
  }
  private static volatile com.google.protobuf.g1_2 PARSER;
}
