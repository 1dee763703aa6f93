package app.adformat;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for ConsentRecord messages, starting from ConsentRecord's shared default instance.
 */
public final class ConsentRecordBuilder extends GeneratedMessageLite.Builder {

  public ConsentRecordBuilder() {
    super(ConsentRecord.getDefaultInstance());
  }
}
