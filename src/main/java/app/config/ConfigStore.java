package app.config;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSFloat;
import com.tom_roush.pdfbox.cos.COSInteger;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSNumber;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;
import com.tom_roush.pdfbox.pdmodel.graphics.PDLineDashPattern;

public class ConfigStore implements COSObjectable {
    public static final String MODE_S = "S";
    public static final String MODE_D = "D";

    private final COSDictionary store;

    public ConfigStore() {
        this.store = new COSDictionary();
    }

    public ConfigStore(COSDictionary store) {
        this.store = store;
    }

    @Override
    public COSDictionary getCOSObject() {
        return store;
    }

    // A missing entry is replaced by a stored three-element default array.
    public pdf.color.PDColor getPath() {
        COSArray arr = (COSArray) store.getDictionaryObject(COSName.C);
        if (arr == null) {
            arr = new COSArray();
            arr.add(COSInteger.ZERO);
            arr.add(COSInteger.ZERO);
            arr.add(COSInteger.ZERO);
            // The default is written back, so later reads find the stored entry instead of
            // rebuilding it.
            store.setItem(COSName.C, arr);
        }
        float[] comps = arr.toFloatArray();
        return new pdf.color.PDColor(comps, pdf.color.DeviceRGB.INSTANCE);
    }

    public String getLabel() {
        String label = store.getNameAsString(COSName.S);
        // An absent label reads as MODE_S.
        return label == null ? MODE_S : label;
    }

    public float getScale() {
        COSBase oScale = store.getDictionaryObject(COSName.W);
        // Any value that is not a COSNumber, including no value, gives scale 1.
        return oScale instanceof COSNumber ? ((COSNumber) oScale).floatValue() : 1f;
    }

    public PDLineDashPattern getSegments() {
        COSArray list = (COSArray) store.getDictionaryObject(COSName.D);
        if (list == null) {
            // As in getPath, a one-element default is stored when the entry is missing.
            list = new COSArray();
            list.add(COSInteger.THREE);
            store.setItem(COSName.D, list);
        }
        // The stored list goes to PDLineDashPattern wrapped inside a new one-element COSArray.
        COSArray j = new COSArray();
        j.add(list);
        return new PDLineDashPattern(j, 0);
    }

    public void setPath(pdf.color.PDColor color) {
        COSArray list = null;
        if (color != null) {
            list = new COSArray();
            list.clear();
            for (float c : color.components) {
                list.add(new COSFloat(c));
            }
        }
        // A null color passes null to setItem for key COSName.C.
        store.setItem(COSName.C, list);
    }

    public void setLabel(String label) {
        store.setName(COSName.S, label);
    }

    public void setScale(float scale) {
        store.setItem(COSName.W, new COSFloat(scale));
    }

    public void setSegments(COSArray segments) {
        store.setItem(COSName.D, segments);
    }
}
