/*
 * Wraps one AdUnitBuilder in a final field, stored as given, null included.
 */
package app.adformat;

public final class AdUnitHolder {
  public AdUnitHolder(AdUnitBuilder adUnit) {
    this.adUnit = adUnit;
  }

  public final AdUnitBuilder adUnit;
}
