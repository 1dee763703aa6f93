// Stand-in for the PDFBox decode-result entry that app/parser/TrailerChecker reads.
package table;

public class TableEntry {
    public static TableEntry EMPTY;

    public Object offset;
}
