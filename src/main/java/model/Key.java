// Stand-in for PDFBox's COSName, as widgets/WidgetBase reads its SUBTYPE constant.
package model;

public class Key {
    public static Key SUBTYPE;
}
