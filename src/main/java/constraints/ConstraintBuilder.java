package constraints;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * ConstraintLayout's ConstraintSet under the name the editor uses; cloneFrom copies a layout's
 * constraints (ConstraintSet.clone).
 */
public class ConstraintBuilder extends ConstraintSet {

    public void cloneFrom(ConstraintLayout layout) {
        clone(layout);
    }
}
