// Stand-in for PDFBox's PDStream, as app/parser/TrailerChecker reads its COS object.
package input;

import model.Composite;

public class CheckSource {
    public Composite document;
}
