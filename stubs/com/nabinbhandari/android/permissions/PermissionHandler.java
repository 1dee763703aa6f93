// Stand-in for the nabinbhandari permissions library's PermissionHandler: the callback base that
// permission.PermissionHelper calls back, with the one member the app overrides.
package com.nabinbhandari.android.permissions;

public abstract class PermissionHandler {

    /**
     * Called once every requested permission is granted.
     */
    public abstract void onGranted();
}
