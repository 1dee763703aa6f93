// Stand-in for PDFBox's COSDictionary (COSStream), as app/parser/TrailerChecker and widgets/* use it.
package model;

import java.io.IOException;

import com.google.android.gms.internal.ads.EntryStream;

public class Dictionary extends Composite {
    public Value getValue(Name key) {
        return null;
    }

    public boolean hasKey(Name key) {
        return false;
    }

    public EntryStream openEntries() throws IOException {
        return null;
    }

    public void setPosition(Object value) {
    }

    public void setName(Key key, String value) {
    }
}
