package app.adformat;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for ConsentState messages, starting from ConsentState's shared default instance.
 */
public final class ConsentStateBuilder extends GeneratedMessageLite.Builder {

  public ConsentStateBuilder() {
    super(ConsentState.getDefaultInstance());
  }
}
