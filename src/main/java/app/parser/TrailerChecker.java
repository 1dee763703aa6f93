package app.parser;

import com.google.android.gms.internal.ads.EntryStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import checks.BaseCheck;

import input.CheckSource;

import model.Composite;
import model.Dictionary;
import model.Name;
import model.Value;
import model.ValueArray;

import table.TableEntry;

public final class TrailerChecker
        extends BaseCheck {

    public TrailerChecker(CheckSource source)
            throws IOException {
        super(Name.CHECK_TYPE, source);

        Composite doc = source.document;
        Dictionary cosDoc = (Dictionary) doc;

        List xrefKeys = null;
        Name xrefKey = Name.ENTRY_KEY;
        Value xrefObj = cosDoc.getValue(xrefKey);
        if (xrefObj instanceof Name) {
            Name xref = (Name) xrefObj;
            xrefKeys = new collection.NameList(xref, xref, cosDoc, xrefKey);
        } else if (xrefObj instanceof ValueArray) {
            xrefKeys = new ArrayList<>(
                    ((ValueArray) xrefObj).items);
        }

        if (xrefKeys == null || xrefKeys.isEmpty()) {
            return;
        }

        Name xrefType = Name.END_MARKER;
        if (!xrefType.equals(xrefKeys.get(xrefKeys.size() - 1))) {
            return;
        }

        boolean indexFound = true;

        List<Name> indexKeys = Arrays.asList(
                new Name[] { Name.FIRST_KEY, Name.SECOND_KEY, Name.THIRD_KEY });
        for (Name key : indexKeys) {
            if (!cosDoc.hasKey(key)) {
                indexFound = false;
                break;
            }
        }
        // nothing to do when every key is present
        if (indexFound) {
            return;
        }

        EntryStream blk = null;
        try {
            blk = cosDoc.openEntries();
            List<TableEntry> xreftableEntries =
                    ((List<TableEntry>) blk.entries);
            TableEntry prevObj;
            if (xreftableEntries.isEmpty()) {
                prevObj = TableEntry.EMPTY;
            } else {
                prevObj = xreftableEntries.get(xreftableEntries.size() - 1);
            }
            cosDoc.setPosition(prevObj.offset);
        } finally {
            com.tom_roush.pdfbox.io.IOUtils.closeQuietly(blk);
        }
    }

}
