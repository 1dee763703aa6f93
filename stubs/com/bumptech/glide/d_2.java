// Stand-in for R8-merged code under the name com.bumptech.glide.d_2 (not part of Glide): the
// handler base of the nabinbhandari permissions library (PermissionHandler, whose onGranted() is
// x()) merged with viewbinding's ViewBindings.findChildViewById (q) and two index checks (H, U).
package com.bumptech.glide;

import android.view.View;

public abstract class d_2 {

    /**
     * Called once every requested permission is granted.
     */
    public abstract void x();

    /**
     * ViewBindings.findChildViewById(root, id): the view with that id inside root, or null.
     */
    public static View q(int id, View root) {
        return root.findViewById(id);
    }

    /**
     * Checks an element index of a list of the given size (app/messaging2/SubList).
     */
    public static void H(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Checks a from/to range of a list of the given size (app/messaging2/SubList).
     */
    public static void U(int from, int to, int size) {
        if (from < 0 || to > size || from > to) {
            throw new IndexOutOfBoundsException("from: " + from + ", to: " + to + ", size: " + size);
        }
    }
}
