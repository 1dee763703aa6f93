package app.adformat;

public final class MessageHolder {
  public MessageHolder(AdFormatBuilder message) {
    this.message = message;
  }

  public final AdFormatBuilder message;
}
