package app.adformat;

import com.google.protobuf.Internal;

/**
 * Protobuf-lite enum of a developer's consent choice, where each constant carries its wire number
 * in value.
 */
public enum DeveloperConsentChoice
    implements Internal.EnumLite {
  /**
   * <code>DEVELOPER_CONSENT_CHOICE_UNSPECIFIED = 0;</code>
   */
  DEVELOPER_CONSENT_CHOICE_UNSPECIFIED(0),
  /**
   * <code>DEVELOPER_CONSENT_CHOICE_TRUE = 1;</code>
   */
  DEVELOPER_CONSENT_CHOICE_TRUE(1),
  /**
   * <code>DEVELOPER_CONSENT_CHOICE_FALSE = 2;</code>
   */
  DEVELOPER_CONSENT_CHOICE_FALSE(2),
  /**
   * Stands for wire numbers not listed above, and it has no number of its own.
   */
  UNRECOGNIZED(-1);

  public final int value;

  DeveloperConsentChoice(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    // UNRECOGNIZED holds -1, which is not a real wire number, so asking for it throws.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }
}
