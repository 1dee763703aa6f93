// Stand-in for the PDFBox COS object that pdf/color/PatternColorSpace wraps (a type only).
package pdfobject;

public class PatternData extends Origin {
}
