// Stand-in for PDFBox's COSNumber under its scrambled name, as app/config/ConfigStore uses it:
// s() = floatValue.
package qa;

public class k_2 extends b_2 {
    public float s() {
        return 0;
    }
}
