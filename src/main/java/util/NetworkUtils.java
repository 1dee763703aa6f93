// Stand-in for kotlin.jvm.internal.Intrinsics (areEqual, checkNotNullParameter), as session/Dependency
// and session/SessionDetails call it. Not the app's network helper (network.NetworkUtils).
package util;

public final class NetworkUtils {
    public static boolean areEqual(Object first, Object second) {
        return false;
    }

    public static void checkNotNull(Object value, String name) {
    }
}
