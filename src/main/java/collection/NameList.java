// Stand-in for PDFBox's COSArrayList (a one-element list kept in step with a dictionary entry), as
// app/parser/TrailerChecker constructs it.
package collection;

import java.util.AbstractList;

import model.Dictionary;
import model.Name;

public class NameList extends AbstractList {
    public NameList(Name actual, Name item, Dictionary dictionary, Name key) {
    }

    @Override
    public Object get(int index) {
        return null;
    }

    @Override
    public int size() {
        return 0;
    }
}
