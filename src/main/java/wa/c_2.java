// Stand-in for PDFBox's COSObjectable under its scrambled name, as app/config/ConfigStore implements it.
package wa;

import qa.d_2;

public interface c_2 {
    d_2 q();
}
