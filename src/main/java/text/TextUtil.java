package text;

/**
 * A string helper: appends two parts to a builder.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /** sb + a + b, as a String. */
    public static String join(StringBuilder sb, String a, String b) {
        // This appends to sb itself, so the caller's builder keeps a and b afterwards. E.g. sb "x"
        // with "y", "z" gives "xyz" and sb holds "xyz".
        return sb.append(a).append(b).toString();
    }
}
