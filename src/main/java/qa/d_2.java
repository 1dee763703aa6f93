// Stand-in for PDFBox's COSDictionary under its scrambled name, as app/config/ConfigStore uses it:
// h0 = getDictionaryObject, r0 = setItem(value, key), n0 = getNameAsString, t0 = setName.
package qa;

public class d_2 extends b_2 {
    public d_2() {
    }

    public b_2 h0(i_2 key) {
        return null;
    }

    public void r0(b_2 value, i_2 key) {
    }

    public String n0(i_2 key) {
        return null;
    }

    public void t0(i_2 key, String value) {
    }
}
