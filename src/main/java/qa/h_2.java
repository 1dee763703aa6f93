// Stand-in for PDFBox's COSInteger under its scrambled name, as app/config/ConfigStore reads two of
// its constants.
package qa;

public class h_2 extends k_2 {
    public static h_2 e;
    public static h_2 f;
}
