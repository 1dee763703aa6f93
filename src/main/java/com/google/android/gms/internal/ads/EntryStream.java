// Stand-in for PDFBox's COSInputStream (not part of Google Mobile Ads), as app/parser/TrailerChecker
// uses it: entries = the decode results.
package com.google.android.gms.internal.ads;

import java.io.Closeable;
import java.util.List;

public class EntryStream implements Closeable {
    public List entries;

    @Override
    public void close() {
    }
}
