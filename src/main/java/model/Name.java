// Stand-in for PDFBox's COSName, as app/parser/TrailerChecker reads its constants.
package model;

public class Name extends Value {
    public static Name CHECK_TYPE;
    public static Name ENTRY_KEY;
    public static Name END_MARKER;
    public static Name FIRST_KEY;
    public static Name SECOND_KEY;
    public static Name THIRD_KEY;
}
