// Stand-in for viewbinding's ViewBindings (androidx.viewbinding, not served here), as the app's
// bindings call it.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {

    /**
     * The view with that id inside rootView, or null.
     */
    public static View findChildViewById(View rootView, int id) {
        // This can return rootView itself when its id matches, unlike the library, which searches
        // only rootView's children.
        return rootView.findViewById(id);
    }
}
