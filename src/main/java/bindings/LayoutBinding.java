package bindings;

import android.widget.LinearLayout;

/**
 * View binding shared by two layouts with a LinearLayout root and eight named views (the add-link
 * sheet's fragment_add_link and the settings screen). Each user casts a field to its view type.
 */
public final class LayoutBinding {
    public final LinearLayout root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Which layout this binds; a tag kept from the original build.
     */
    public final int variant;

    public LayoutBinding(LinearLayout root, Object first, Object second, Object third, Object fourth, Object fifth,
                         Object sixth, Object seventh, Object eighth, int variant) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.variant = variant;
    }
}
