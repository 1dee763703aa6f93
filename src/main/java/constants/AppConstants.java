package constants;

/**
 * Values the editor and its loaders read before giving a new layer a view id. Layer ids come from
 * View.generateViewId; these values do not change them.
 */
public final class AppConstants {
    public static int idCounter = 0;
    public static int viewIdSeed = 0;
    public static int viewIdBase = 0;

    private AppConstants() {
    }
}
