// Stand-in for PDFBox's COSInputStream under a scrambled name (not part of Google Mobile Ads), as
// app/parser/TrailerChecker uses it: b = the decode results.
package com.google.android.gms.internal.ads;

import java.io.Closeable;
import java.util.List;

public class x5_2 implements Closeable {
    public List b;

    @Override
    public void close() {
    }
}
