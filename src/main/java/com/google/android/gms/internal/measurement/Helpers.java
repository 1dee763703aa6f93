package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Small helpers of the app's code merged into one class (not part of Google Play services):
 * string building and colouring a view from a colour resource.
 */
public final class Helpers {

    private Helpers() {
    }

    /** new StringBuilder(s). */
    public static StringBuilder builder(String s) {
        return new StringBuilder(s);
    }

    /** a + b. */
    public static String concat(String a, String b) {
        // A null argument becomes the text "null" rather than throwing.
        return a + b;
    }

    /** a + n + b. */
    public static String concat(String a, int n, String b) {
        // Example: concat("page ", 3, ".png") gives "page 3.png".
        return a + n + b;
    }

    /** Sets the text colour of view to the colour resource. */
    public static void setTextColorRes(Context context, int colorRes, View view) {
        ((TextView) view).setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /** Sets the background colour of view to the colour resource. */
    public static void setBackgroundColorRes(Context context, int colorRes, View view) {
        // getColor resolves against the context's theme; an unknown id throws
        // Resources.NotFoundException.
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }
}
