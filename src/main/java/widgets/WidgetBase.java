package widgets;

import model.Dictionary;
import model.Key;

public class WidgetBase extends DictionaryElement {

    public WidgetBase(Dictionary ui, int n) {
        super(ui);
    }

    /**
     * This overload tags the dictionary with SUBTYPE "Widget"; the int overload leaves it
     * untouched.
     */
    public WidgetBase(Dictionary ui) {
        super(ui);
        ui.setName(Key.SUBTYPE, "Widget");
    }

    public WidgetBase() {
        dictionary.setName(Key.SUBTYPE, "Widget");
    }

}
