// Stand-in for PDFBox's COSBase under its scrambled name, as app/config/ConfigStore uses it.
package qa;

public class b_2 {
}
