package go.app.ailogomaker.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

import network.NetworkUtils;

/**
 * The app's storage folders. All
 * folders live in app-specific storage (getExternalFilesDir, else getFilesDir), which needs no
 * permission and works on API 29 and up. new AppFolders(activity) sets the paths and creates the
 * folders; the paths are also set, without creating anything, the first time the class is used
 * after the app has started.
 */
public final class AppFolders {

    /** Downloaded logo templates. */
    public static File logoTemplates;
    /** Downloaded poster templates. */
    public static File posterTemplates;
    /** Downloaded invitation templates. */
    public static File invitationTemplates;
    /** Downloaded business-card templates. */
    public static File businessCardTemplates;
    /** Downloaded fonts. */
    public static File fonts;
    /** Cropped sticker images. */
    public static File stickerCrops;
    /** Cropped background images. */
    public static File backgroundCrops;
    /** Downloaded stickers, one sub-folder per category. */
    public static File stickers;
    /** The sticker category folder in use (set by the sticker list). */
    public static File stickerCategory;
    /** Downloaded backgrounds, one sub-folder per category. */
    public static File backgrounds;
    /** The background category folder in use (set by the background list). */
    public static File backgroundCategory;

    static {
        // Runs once, when the class is first used. If appContext is still null then, every path
        // stays null until setPaths or the constructor runs.
        if (NetworkUtils.appContext != null) {
            setPaths(NetworkUtils.appContext);
        }
    }

    public AppFolders(Context context) {
        // setPaths must come first: it fills every field, including both category folders, so the
        // loop meets no null entry.
        setPaths(context);
        for (File dir : new File[]{logoTemplates, posterTemplates, invitationTemplates, businessCardTemplates, fonts, stickerCrops, backgroundCrops, stickers, stickerCategory, backgrounds, backgroundCategory}) {
            // exists() is checked first because mkdirs() also returns false for a folder that is
            // already there. A failure is only logged, so later file writes into that folder may
            // still fail.
            if (!dir.exists() && !dir.mkdirs()) {
                android.util.Log.w("AppFolders", "folder not created: " + dir);
            }
        }
    }

    /**
     * The folder all others live in.
     */
    public static File root(Context context) {
        // getExternalFilesDir returns null when shared storage is not available; the internal
        // files folder is used then.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, "AILogoMaker");
    }

    /**
     * Synchronized so the static init and the constructor cannot interleave. Example: Logo
     * templates go to <base>/AILogoMaker/Templates/Logo.
     */
    public static synchronized void setPaths(Context context) {
        File root = root(context);
        File templates = new File(root, "Templates");
        logoTemplates = new File(templates, "Logo");
        posterTemplates = new File(templates, "Poster");
        invitationTemplates = new File(templates, "Invitation");
        businessCardTemplates = new File(templates, "VisitingCard");
        fonts = new File(root, "Fonts");
        stickerCrops = new File(root, "StickerCrop");
        backgroundCrops = new File(root, "BackgroundCrop");
        stickers = new File(root, "Stickers");
        backgrounds = new File(root, "Backgrounds");
        // A category folder already chosen by a list is kept; it is reset only while null.
        if (stickerCategory == null) {
            stickerCategory = stickers;
        }
        if (backgroundCategory == null) {
            backgroundCategory = backgrounds;
        }
    }

    /**
     * The file path in the "_data" column of a content Uri (MediaStore, downloads), or null.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // A null Uri returns null without a query.
        if (uri == null) {
            return null;
        }
        // try-with-resources closes the cursor on every path. Any query failure is printed, and
        // the method returns null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                // getColumnIndex gives -1 when the provider has no _data column.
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
    public static File toFile(Context context, Uri uri) {
        // uri must not be null; this call has no null check. A file Uri maps straight to its path.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String path = getDataColumn(context, uri, null, null);
        // With no _data value, the Uri's own path is taken as the file path.
        return new File(path != null ? path : uri.getPath());
    }

    /**
     * Deletes a file, or a folder with everything in it; true when it is gone.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            // A null or missing file counts as already deleted.
            return true;
        }
        // listFiles is null for a plain file or an unreadable folder. Children are deleted first
        // because File.delete fails on a folder that is not empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // A child's result is not checked. If any child remains, the folder's own delete
                // returns false.
                delete(child);
            }
        }
        return file.delete();
    }
}
