// Stand-in for PDFBox's COSArray under its scrambled name, as app/config/ConfigStore uses it:
// b(value) = add, b = the backing list, f0() = toFloatArray.
package qa;

import java.util.List;

public class a_2 extends b_2 {
    public List b;

    public a_2() {
    }

    public void b(b_2 value) {
    }

    public float[] f0() {
        return null;
    }
}
