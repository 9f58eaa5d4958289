/*
 * Names offer kinds, each carrying a string that toString returns instead of the constant name.
 */
package app.offers;

@Deprecated
public enum OfferType {
  OFFER_WALL(""),
  UNKNOWN("unknown");

  public final String value;

  OfferType(final String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return this.value;
  }
}
