// Stand-in for PDFBox's PDAnnotation (a dictionary wrapper), as widgets/* extend it.
package widgets;

import model.Dictionary;

public class DictionaryElement {
    public Dictionary dictionary;

    public DictionaryElement() {
    }

    public DictionaryElement(Dictionary dictionary) {
    }
}
