// Stand-in for PDFBox's COSInputStream (not part of Google Mobile Ads), as app/parser/TrailerChecker
// uses it: decodeResults = its list of decode results, which the real one keeps to itself.
package com.google.android.gms.internal.ads;

import java.io.Closeable;
import java.util.List;

public class DecodeResultStream implements Closeable {
    /**
     * A raw List: callers cast each element; TrailerChecker reads it directly.
     */
    public List decodeResults;

    @Override
    public void close() {
    }
}
