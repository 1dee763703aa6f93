package widgets;

/**
 * Built only through the no-argument DictionaryElement constructor; it takes no dictionary.
 */
public final class EmptyWidget extends DictionaryElement {

    public EmptyWidget() {
        super();
    }

}
