// Stand-in for PDFBox's COSObjectable, as pdf/color/* implement it.
package pdfmodel;

import pdfobject.Origin;

public interface OriginProvider {
    Origin getOrigin();
}
