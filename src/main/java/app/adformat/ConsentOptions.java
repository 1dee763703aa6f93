/*
 * Defines a protobuf-lite message with one repeated field of ConsentOption entries, numbered 1.
 * The static initializer creates and registers one shared default instance, and both newBuilder
 * and the lazily built parser start from it. The protobuf runtime gets the message schema, new
 * instances, builders and the parser through dynamicMethod. addAllOptions puts in a mutable copy
 * of the list before appending whenever the current list is frozen.
 */
package app.adformat;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * Message holding a repeated list of consent options.
 */
public final class ConsentOptions extends GeneratedMessageLite {

  public static final int OPTIONS_FIELD_NUMBER = 1;
  /**
   * Starts as an empty immutable list, and addAllOptions replaces it with a mutable copy before
   * the first append.
   */
  private Internal.ProtobufList options_ = emptyProtobufList();

  public final List getOptionsList() {
    return options_;
  }

  /**
   * Appends all given elements to the options list of the instance,
   * copying the list first if it is not mutable.
   */
  public static void addAllOptions(ConsentOptions instance, Iterable elements) {
    Internal.ProtobufList list = instance.options_;
    // An unmodifiable list, such as the initial empty one, cannot take new elements, so it is
    // copied first and the copy is stored back on the instance.
    if (!list.isModifiable()) {
      instance.options_ = GeneratedMessageLite.mutableCopy(list);
    }
    AbstractMessageLite.addAll(elements, instance.options_);
  }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: {
                // The runtime matches "options_" to the field of that name, so renaming the field
                // without changing this string breaks parsing.
                Object[] objects = new Object[] {"options_", ConsentOption.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: return new ConsentOptions();
            case 4: return new ConsentOptionsBuilder();
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking creates only one parser, and PARSER being volatile lets
                // other threads see it once it is assigned.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConsentOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        // Any ordinal without a case above ends up here.
        throw new UnsupportedOperationException();
    }

  public static ConsentOptionsBuilder newBuilder() {
    return (ConsentOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ConsentOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final ConsentOptions DEFAULT_INSTANCE;
  static {
    ConsentOptions consentOptions = new ConsentOptions();
    // Registering the instance lets the runtime look up the default instance by class.
    GeneratedMessageLite.registerDefaultInstance(ConsentOptions.class, consentOptions);
    DEFAULT_INSTANCE = consentOptions;
  }
  private static volatile Parser PARSER;
}
