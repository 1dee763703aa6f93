// Stand-in for PDFBox's COSBase, as pdf/color/* use it (a type only).
package pdfobject;

public class Origin {
}
