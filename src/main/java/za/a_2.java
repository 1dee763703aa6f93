// Stand-in for PDFBox's PDLineDashPattern under its scrambled name, as app/config/ConfigStore
// constructs it.
package za;

public class a_2 {
    public a_2(qa.a_2 array) {
    }
}
