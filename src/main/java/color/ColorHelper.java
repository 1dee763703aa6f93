package color;

/**
 * A value TextStickerView reads before changing colours; it does not change the result.
 */
public final class ColorHelper {
    /**
     * One value for the whole process; every reader sees the last write.
     */
    public static int flag = 0;

    private ColorHelper() {
    }
}
