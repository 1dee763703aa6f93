// Stand-in for the nabinbhandari permissions library's PermissionsActivity (declared in the app's
// manifest): a window-less activity that asks for the missing permissions with
// ActivityCompat.requestPermissions and calls the handler's onGranted() when all are granted.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;


import java.util.ArrayList;

public class PermissionsActivity extends Activity {

    public static final String EXTRA_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 6937;

    /**
     * The handler of the pending request; like the library, one request at a time.
     */
    static PermissionHandler permissionHandler;

    public static void request(Context context, String[] permissions, PermissionHandler handler) {
        permissionHandler = handler;
        Intent intent = new Intent(context, PermissionsActivity.class).putExtra(EXTRA_PERMISSIONS, permissions);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated while the request is showing: its result still arrives here.
            return;
        }
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        ArrayList<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            finishGranted(true);
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        finishGranted(granted);
    }

    private void finishGranted(boolean granted) {
        PermissionHandler handler = permissionHandler;
        permissionHandler = null;
        finish();
        // A denial calls nothing here; the library's handler also has onDenied.
        if (granted && handler != null) {
            handler.onGranted();
        }
    }
}
