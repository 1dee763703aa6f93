// Stand-in for PDFBox's COSFloat under its scrambled name, as app/config/ConfigStore constructs it.
package qa;

public class f_2 extends k_2 {
    public f_2(float value) {
    }
}
