package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Small helpers that R8 merged into one class under this name (the app's code, not part of Google
 * Play services): string building and colouring a view from a colour resource.
 */
public final class a2_2 {

    private a2_2() {
    }

    /** new StringBuilder(s). */
    public static StringBuilder n(String s) {
        return new StringBuilder(s);
    }

    /** a + b. */
    public static String j(String a, String b) {
        return a + b;
    }

    /** a + n + b. */
    public static String h(String a, int n, String b) {
        return a + n + b;
    }

    /** Sets the text colour of view to the colour resource. */
    public static void t(Context context, int colorRes, View view) {
        ((TextView) view).setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /** Sets the background colour of view to the colour resource. */
    public static void s(Context context, int colorRes, View view) {
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }
}
