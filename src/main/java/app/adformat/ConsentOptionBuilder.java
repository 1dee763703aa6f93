/*
 * Builder for ConsentOption messages, starting from ConsentOption's shared default instance.
 */
package app.adformat;

import com.google.protobuf.GeneratedMessageLite;

public final class ConsentOptionBuilder extends GeneratedMessageLite.Builder {

  public ConsentOptionBuilder() {
    super(ConsentOption.getDefaultInstance());
  }
}
