package widgets;

import model.Dictionary;

public final class DefaultWidget extends WidgetBase {

    public DefaultWidget(Dictionary ui) {
        // This uses the int-taking super constructor, so no SUBTYPE name is set.
        super(ui, 0);
    }

}
