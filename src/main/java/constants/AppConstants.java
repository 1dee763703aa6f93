package constants;

/**
 * The view-id counters that the layer loaders and the editor read just before
 * View.generateViewId(); the values read are not used further.
 */
public final class AppConstants {
    /**
     * Each starts at 1, and nothing in this class changes it.
     */
    public static int viewIdSeed = 1;
    public static int idCounter = 1;
    public static int viewIdBase = 1;

    private AppConstants() {
    }
}
