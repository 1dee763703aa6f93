/*
 * Wraps one AdSettingsBuilder in a final field, stored as given, null included.
 */
package app.adformat;

public final class MessageHolder {
  public MessageHolder(AdSettingsBuilder message) {
    this.message = message;
  }

  public final AdSettingsBuilder message;
}
