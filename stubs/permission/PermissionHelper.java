// Stand-in for the nabinbhandari permissions library's entry point
// (com.nabinbhandari.android.permissions.Permissions.check), which the app calls as
// permission.PermissionHelper (and, before, permissions.PermissionHelper).
package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.PermissionsActivity;

public final class PermissionHelper {

    private PermissionHelper() {
    }

    /**
     * Calls handler.onGranted() at once when every permission is granted already; otherwise asks
     * for the missing ones through PermissionsActivity, which calls handler.onGranted() once all
     * are granted.
     * The rationale is not shown (every caller passes null).
     */
    public static void check(Context context, String[] permissions, String rationale, PermissionHandler handler) {
        if (allGranted(context, permissions)) {
            handler.onGranted();
        } else {
            PermissionsActivity.request(context, permissions, handler);
        }
    }

    /**
     * Same as check.
     */
    public static void requestPermissions(Context context, String[] permissions, String rationale, PermissionHandler handler) {
        check(context, permissions, rationale, handler);
    }

    public static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
