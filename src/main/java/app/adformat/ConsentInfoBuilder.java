package app.adformat;

import com.google.protobuf.GeneratedMessageLite;

public final class ConsentInfoBuilder extends GeneratedMessageLite.Builder {

  public ConsentInfoBuilder() {
    super(ConsentOption.getDefaultInstance());
  }
}
