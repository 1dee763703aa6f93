package app.config;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSFloat;
import com.tom_roush.pdfbox.cos.COSInteger;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSNumber;
import com.tom_roush.pdfbox.pdmodel.graphics.PDLineDashPattern;

import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

/**
 * A PDF border style dictionary (width W, style S, dash pattern D) with a colour entry C.
 */
public class ConfigStore implements COSObjectable {
    public static final String STYLE_SOLID = "S";
    public static final String STYLE_DASHED = "D";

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
    public pdf.color.PDColor getColor() {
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

    public String getStyle() {
        String style = store.getNameAsString(COSName.S);
        // An absent style reads as STYLE_SOLID.
        return style == null ? STYLE_SOLID : style;
    }

    public float getWidth() {
        COSBase width = store.getDictionaryObject(COSName.W);
        // Any value that is not a COSNumber, including no value, gives width 1.
        return width instanceof COSNumber ? ((COSNumber) width).floatValue() : 1f;
    }

    public PDLineDashPattern getDashStyle() {
        COSArray list = (COSArray) store.getDictionaryObject(COSName.D);
        if (list == null) {
            // As in getColor, a one-element default is stored when the entry is missing.
            list = new COSArray();
            list.add(COSInteger.THREE);
            store.setItem(COSName.D, list);
        }
        // The stored list goes to PDLineDashPattern wrapped inside a new one-element COSArray.
        COSArray j = new COSArray();
        j.add(list);
        return new PDLineDashPattern(j, 0);
    }

    public void setColor(pdf.color.PDColor color) {
        COSArray list = null;
        if (color != null) {
            list = new COSArray();
            list.clear();
            for (float c : color.components) {
                list.add(new COSFloat(c));
            }
        }
        // A null color passes null to setItem for key C.
        store.setItem(COSName.C, list);
    }

    public void setStyle(String style) {
        store.setName(COSName.S, style);
    }

    public void setWidth(float width) {
        store.setItem(COSName.W, new COSFloat(width));
    }

    public void setDashStyle(COSArray dashStyle) {
        store.setItem(COSName.D, dashStyle);
    }
}
