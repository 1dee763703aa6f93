// Stand-in for PDFBox's PDXObject base (stream plus subtype name), as app/parser/TrailerChecker extends it.
package checks;

import input.CheckSource;
import model.Name;

public class BaseCheck {
    public BaseCheck(Name subtype, CheckSource source) {
    }
}
