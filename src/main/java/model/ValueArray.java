// Stand-in for PDFBox's COSArray, as app/parser/TrailerChecker reads its items.
package model;

import java.util.Collection;

public class ValueArray extends Value {
    public Collection items;
}
