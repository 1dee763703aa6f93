package com.bumptech.glide;

import com.tom_roush.pdfbox.io.IOUtils;

import java.io.Closeable;

/**
 * The app's helper kept under the name its build gave it (not a Glide class): g(closeable) closes
 * quietly, as the PDF export's parse steps do on failure.
 */
public final class c_2 {
    private c_2() {
    }

    public static void g(Closeable closeable) {
        IOUtils.closeQuietly(closeable);
    }
}
