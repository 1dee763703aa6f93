// Stand-in for PDFBox's COSBase, as app/parser/TrailerChecker uses it.
package model;

public class Value {
}
