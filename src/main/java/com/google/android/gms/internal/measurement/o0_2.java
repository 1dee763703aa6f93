package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

import network.NetworkUtils;

/**
 * The app's storage folders (the app's own class, kept under the name the code uses; it is not
 * part of Google Play services). All folders live in app-specific storage
 * (getExternalFilesDir, else getFilesDir), which needs no permission and works on API 29 and up.
 * new o0_2(activity) sets the paths and creates the folders; the paths are also set, without
 * creating anything, the first time the class is used after the app has started.
 */
public final class o0_2 {

    /** Downloaded logo templates. */
    public static File x;
    /** Downloaded poster templates. */
    public static File y;
    /** Downloaded invitation templates. */
    public static File z;
    /** Downloaded business-card templates. */
    public static File A;
    /** Downloaded fonts. */
    public static File B;
    /** Cropped sticker images. */
    public static File C;
    /** Cropped background images. */
    public static File D;
    /** Downloaded stickers, one sub-folder per category. */
    public static File E;
    /** The sticker category folder in use (set by the sticker list). */
    public static File F;
    /** Downloaded backgrounds, one sub-folder per category. */
    public static File G;
    /** The background category folder in use (set by the background list). */
    public static File H;

    static {
        if (NetworkUtils.appContext != null) {
            setPaths(NetworkUtils.appContext);
        }
    }

    public o0_2(Context context) {
        setPaths(context);
        for (File dir : new File[]{x, y, z, A, B, C, D, E, F, G, H}) {
            if (!dir.exists() && !dir.mkdirs()) {
                android.util.Log.w("o0_2", "folder not created: " + dir);
            }
        }
    }

    /**
     * The folder all others live in.
     */
    public static File root(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, "AILogoMaker");
    }

    public static synchronized void setPaths(Context context) {
        File root = root(context);
        File templates = new File(root, "Templates");
        x = new File(templates, "Logo");
        y = new File(templates, "Poster");
        z = new File(templates, "Invitation");
        A = new File(templates, "VisitingCard");
        B = new File(root, "Fonts");
        C = new File(root, "StickerCrop");
        D = new File(root, "BackgroundCrop");
        E = new File(root, "Stickers");
        G = new File(root, "Backgrounds");
        if (F == null) {
            F = E;
        }
        if (H == null) {
            H = G;
        }
    }

    /**
     * The file path in the "_data" column of a content Uri (MediaStore, downloads), or null.
     */
    public static String q(Context context, Uri uri, String selection, String[] selectionArgs) {
        if (uri == null) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The file a file:// or content:// Uri stands for.
     */
    public static File r(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String path = q(context, uri, null, null);
        return new File(path != null ? path : uri.getPath());
    }

    /**
     * Deletes a file, or a folder with everything in it; true when it is gone.
     */
    public static boolean p(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                p(child);
            }
        }
        return file.delete();
    }
}
