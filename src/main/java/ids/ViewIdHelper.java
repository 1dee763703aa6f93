package ids;

/**
 * The view-id counter LogoLoadTask reads just before View.generateViewId(); the value read is not
 * used further.
 */
public final class ViewIdHelper {
    /**
     * Starts at 1, and nothing in this class changes it.
     */
    public static int lastId = 1;

    private ViewIdHelper() {
    }
}
