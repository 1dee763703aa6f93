package app.adformat;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for ConsentStatus messages, starting from ConsentStatus' shared default instance.
 */
public final class ConsentStatusBuilder extends GeneratedMessageLite.Builder {

  public ConsentStatusBuilder() {
    super(ConsentStatus.getDefaultInstance());
  }
}
