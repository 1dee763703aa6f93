// Stand-in for R8-merged code (not part of Glide): viewbinding's ViewBindings.findChildViewById,
// with its two arguments the other way round, as the app's bindings call it.
package com.bumptech.glide;

import android.view.View;

public final class ViewFinder {

    /**
     * ViewBindings.findChildViewById(root, id): the view with that id inside root, or null.
     */
    public static View findChildViewById(int id, View root) {
        return root.findViewById(id);
    }
}
