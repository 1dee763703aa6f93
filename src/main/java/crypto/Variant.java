/*
 * Declares six shared Variant instances that hold no fields and override no equals, so they are
 * told apart only by object identity.
 */
package crypto;

public final class Variant {
    public static final Variant variantA
            = new Variant();

    public static final Variant variantB
            = new Variant();

    public static final Variant variantC
            = new Variant();
      public static final Variant variantD
            = new Variant();

    public static final Variant variantE
            = new Variant();

    public static final Variant variantF
            = new Variant();
}
