package config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import go.app.ailogomaker.addata.model.AppData;

/**
 * The app's shared settings and state. AdInitializer fills the ad and server fields from the app's
 * config data at start.
 */
public class AppConfig {

    // Ads: master switch, splash switch, the networks in waterfall order, and the config data.
    public static boolean adsEnabled;
    public static boolean splashAdEnabled;
    public static List<String> appOpenPriorityList;
    public static List<String> interPriorityList;
    public static List<String> nativePriorityList;
    public static List<String> adPriorityList;
    public static List<String> bannerPriorityList;
    public static AppData adData;

    // Server: the image base URLs, the privacy policy and the developer page.
    public static AppData urls;
    /**
     * Starts true, so server calls are on until the config sets it otherwise.
     */
    public static boolean apiEnabled = true;
    public static String privacyPolicyUrl;
    public static String developerId;

    // State shared between screens.
    public static boolean isOnline;
    public static boolean updateDeferred;
    /**
     * English until the user picks a language.
     */
    public static String selectedLanguage = "en";
    public static String openedFrom = "";
    public static String previousScreen = "";
    public static go.app.ailogomaker.model.LinkInfoModel currentLinkInfo;
    /**
     * Set after a save; CallbackHandler kind 18 reads it to open the preview.
     */
    public static Uri savedImageUri;
    public static String savedImagePath;
    public static Uri exportPath;
    public static String tempFilePath;

    public static int getScreenWidth() {
        // Resources.getSystem() gives the whole display's metrics, which can differ from an
        // activity's own, as in split screen.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static float getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isActivityAlive(Activity activity) {
        // isFinishing is true from finish() on, isDestroyed after onDestroy; either means the
        // activity should get no new UI.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isActivityValid(Activity activity) {
        // Same check as isActivityAlive, kept under another name, as is canShowDialog.
        return isActivityAlive(activity);
    }

    public static boolean canShowDialog(Activity activity) {
        return isActivityAlive(activity);
    }

    /** The text of an asset file, or null when it can't be read. */
    public static String readAssetText(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            // Reads the whole asset into memory and decodes it as UTF-8.
            return new String(in.readAllBytes(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // null rather than throwing, so callers must check before use.
            return null;
        }
    }

    public static String readAssetFile(Context context, String name) {
        return readAssetText(context, name);
    }

    /** A colour string in the "#RRGGBB" form Color.parseColor takes. */
    public static String normalizeColor(String color) {
        // trim runs first and "#" is added only when missing: " ff0000" and "#ff0000" both become
        // "#ff0000". A null colour throws.
        String c = color.trim();
        return c.startsWith("#") ? c : "#" + c;
    }

    public static String[] toColorList(int[] colors) {
        String[] list = new String[colors.length];
        for (int i = 0; i < colors.length; i++) {
            // %08X keeps alpha: opaque red 0xFFFF0000 becomes "#FFFF0000", which parseColors reads
            // back.
            list[i] = String.format("#%08X", colors[i]);
        }
        return list;
    }

    public static int[] parseColors(String[] colors) {
        int[] list = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            // parseColor throws IllegalArgumentException on an unknown colour, so one bad entry
            // fails the whole list.
            list[i] = Color.parseColor(normalizeColor(colors[i]));
        }
        return list;
    }

    /** A bitmap from a file path, or from an asset path when no such file exists. */
    public static Bitmap loadBitmap(Context context, String path) {
        // A file on disk wins over an asset of the same path.
        if (new File(path).exists()) {
            // decodeFile returns null when the file can't be decoded.
            return BitmapFactory.decodeFile(path);
        }
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // editor: texture (pattern) names are file names listed from assets/shader/.
            try (InputStream in = context.getAssets().open("shader/" + path)) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e2) {
                // Logs the failure of the plain asset path, not that of the shader/ one.
                e.printStackTrace();
                return null;
            }
        }
    }

    /** Writes the bitmap as PNG to path; true when written. */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null) {
            // The mkdirs result is ignored; a folder that can't be made shows up as a failed open
            // below, which returns false.
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // compress returns false when it can't encode; PNG ignores the quality value.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Saves the bitmap in the app's cache folder and returns its path (null on failure). */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Millisecond names: two saves in the same millisecond write the same path.
        String path = new File(context.getCacheDir(), "temp_" + System.currentTimeMillis() + ".png").getPath();
        return saveBitmap(context, bitmap, path) ? path : null;
    }

    /** Saves a design's thumbnail in the app's files and returns its Uri as text (null on failure). */
    public static String saveThumbnail(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The thumbnails folder is created by saveBitmap's mkdirs.
        File file = new File(new File(context.getFilesDir(), "thumbnails"), "thumb_" + System.currentTimeMillis() + ".png");
        return saveBitmap(context, bitmap, file.getPath()) ? Uri.fromFile(file).toString() : null;
    }

    public static void saveImageFile(Context context, Bitmap bitmap, File file) {
        if (saveBitmap(context, bitmap, file.getPath())) {
            // Scans only after a successful write, so the media store picks up the new file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
    }

    public static void notifyFileDeleted(Context context, File file) {
        // Scanning a deleted path lets the media store drop its entry.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    // editor
    /**
     * The effect overlays the editor offers, in list order: drawable o1 is the first. A tapped
     * effect is shown by name ("o" + position + 1), so the names and this order must match.
     */
    public static int[] effectsList = {go.app.ailogomaker.R.drawable.o1, go.app.ailogomaker.R.drawable.o2,
            go.app.ailogomaker.R.drawable.o3, go.app.ailogomaker.R.drawable.o4, go.app.ailogomaker.R.drawable.o5,
            go.app.ailogomaker.R.drawable.o6};
}
