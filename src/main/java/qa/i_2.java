// Stand-in for PDFBox's COSName under its scrambled name, as app/config/ConfigStore reads four of its
// constants.
package qa;

public class i_2 extends b_2 {
    public static i_2 x;
    public static i_2 G1;
    public static i_2 M;
    public static i_2 X1;
}
