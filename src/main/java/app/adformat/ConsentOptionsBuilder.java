package app.adformat;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for ConsentOptions messages, starting from ConsentOptions' shared default instance.
 */
public final class ConsentOptionsBuilder extends GeneratedMessageLite.Builder {

  public ConsentOptionsBuilder() {
    super(ConsentOptions.getDefaultInstance());
  }
}
