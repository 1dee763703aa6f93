// Stand-in for the PDFBox COS object behind CheckSource.document, as app/parser/TrailerChecker casts it
// to a Dictionary.
package model;

public class Composite extends Value {
}
