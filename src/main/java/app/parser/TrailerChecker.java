/*
 * Image XObject built over a PDF stream that may add entries to its dictionary. It reads the
 * Filter entry as a single name or an array and continues only when the last filter is JPXDecode.
 * It then checks the dictionary for Width, Height and ColorSpace. If any of them is missing, it
 * opens the decoded entries and merges the parameters of the last decode result into the
 * dictionary.
 */
package app.parser;

import com.google.android.gms.internal.ads.DecodeResultStream;
import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSStream;
import com.tom_roush.pdfbox.filter.DecodeResult;
import com.tom_roush.pdfbox.pdmodel.common.COSArrayList;
import com.tom_roush.pdfbox.pdmodel.common.PDStream;
import com.tom_roush.pdfbox.pdmodel.graphics.PDXObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.Dictionary;

public final class TrailerChecker
        extends PDXObject {

    public TrailerChecker(PDStream source)
            throws IOException {
        super(source, COSName.IMAGE);

        COSStream doc = source.getCOSObject();
        // The stream object must be a Dictionary; any other type makes the cast throw
        // ClassCastException out of the constructor.
        Dictionary cosDoc = (Dictionary) doc;

        List xrefKeys = null;
        COSName xrefKey = COSName.FILTER;
        COSBase xrefObj = cosDoc.getDictionaryObject(xrefKey);
        // A single name is wrapped in a list so that both Filter forms end up as a list; any other
        // value, or no Filter entry, leaves the list null.
        if (xrefObj instanceof COSName) {
            COSName xref = (COSName) xrefObj;
            xrefKeys = new COSArrayList(xref, xref, cosDoc, xrefKey);
        } else if (xrefObj instanceof COSArray) {
            xrefKeys = new ArrayList<>(
                    ((COSArray) xrefObj).toList());
        }

        if (xrefKeys == null || xrefKeys.isEmpty()) {
            return;
        }

        COSName xrefType = COSName.JPX_DECODE;
        // Only the last entry counts: [FlateDecode JPXDecode] goes on, while [JPXDecode
        // FlateDecode] returns here.
        if (!xrefType.equals(xrefKeys.get(xrefKeys.size() - 1))) {
            return;
        }

        boolean indexFound = true;

        List<COSName> indexKeys = Arrays.asList(
                new COSName[] { COSName.WIDTH, COSName.HEIGHT, COSName.COLORSPACE });
        for (COSName key : indexKeys) {
            if (!cosDoc.containsKey(key)) {
                indexFound = false;
                break;
            }
        }
        // nothing to do when every key is present
        if (indexFound) {
            return;
        }

        DecodeResultStream blk = null;
        try {
            blk = cosDoc.openEntries();
            List<DecodeResult> xreftableEntries =
                    ((List<DecodeResult>) blk.decodeResults);
            DecodeResult prevObj;
            // With no decode results the DEFAULT parameters are used; otherwise the last result is
            // used, for example index 2 when there are three.
            if (xreftableEntries.isEmpty()) {
                prevObj = DecodeResult.DEFAULT;
            } else {
                prevObj = xreftableEntries.get(xreftableEntries.size() - 1);
            }
            cosDoc.addAll(prevObj.getParameters());
        } finally {
            // Runs whether or not decoding or merging throws, and closeQuietly suppresses any
            // IOException raised while closing.
            com.tom_roush.pdfbox.io.IOUtils.closeQuietly(blk);
        }
    }

}
