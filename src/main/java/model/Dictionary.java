// Stand-in for PDFBox's COSStream as app/parser/TrailerChecker opens it: openEntries is its
// createInputStream, giving the stream's input with its list of decode results
// (DecodeResultStream), which the real COSInputStream keeps to itself.
package model;

import java.io.IOException;

import com.google.android.gms.internal.ads.DecodeResultStream;
import com.tom_roush.pdfbox.cos.COSStream;

public class Dictionary extends COSStream {
    /**
     * Always returns null, so every caller has to handle a null result.
     */
    public DecodeResultStream openEntries() throws IOException {
        return null;
    }
}
