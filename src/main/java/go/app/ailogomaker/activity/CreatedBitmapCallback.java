/*
 * Receives a loaded resource, casts it to Bitmap and passes it to the activity's applyBitmap with
 * the fixed status "created". Unlike the other bitmap callbacks, it leaves currentBitmap
 * unchanged.
 */
package go.app.ailogomaker.activity;

import android.graphics.Bitmap;

import loading.LoadTarget;

public final class CreatedBitmapCallback extends LoadTarget {
    public final LogoCreateActivity activity;
    public final String status;

    public CreatedBitmapCallback(LogoCreateActivity activity, String label, String mode) {
        this.activity = activity;
        // ignoring label, mode
        this.status = "created";
    }

    @Override
    public final void onResourceLoaded(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        activity.applyBitmap(bitmap, status);
    }
}
