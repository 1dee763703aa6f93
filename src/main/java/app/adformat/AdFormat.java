/*
 * Protobuf lite message with a single int field, number 1. The runtime reaches the message through
 * dynamicMethod. One default instance is built and registered at class load, and the parser is
 * created on first request.
 */
package app.adformat;

import proto.MessageBuilder;

public final class AdFormat
    extends com.google.protobuf.GeneratedMessageLite {
  public static final int AD_FORMAT_FIELD_NUMBER = 1;
  private int adFormat_;

  /**
   * Both this method and defaultInstance return the same shared instance.
   */
  public static AdFormat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AdFormat defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Dispatches protobuf runtime requests by their ordinal.
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[] {
          "adFormat_",
        };
        // The field name list and this info string are passed with the default instance to build
        // the message schema.
        String info = "";
        return newMessageInfo(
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
          com.google.protobuf.Parser ps = PARSER;
          // Double-checked locking: PARSER is volatile, so only one parser is created, and later
          // calls return it without locking.
          if (ps == null) {
            synchronized (AdFormat.class) {
              ps = PARSER;
              if (ps == null) {
                PARSER = ps = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return ps;
        }
      default:
        // Any ordinal outside 0 to 6 is rejected.
        throw new UnsupportedOperationException();
    }
  }

  private static final AdFormat DEFAULT_INSTANCE;
  static {
    // Static blocks run in source order, so DEFAULT_INSTANCE is assigned before the next block
    // registers it; reordering them would register null.
    AdFormat newInstance = new AdFormat();
    DEFAULT_INSTANCE = newInstance;
  }

  static {
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AdFormat.class,
      DEFAULT_INSTANCE);
  }
  private static volatile com.google.protobuf.Parser PARSER;
}
