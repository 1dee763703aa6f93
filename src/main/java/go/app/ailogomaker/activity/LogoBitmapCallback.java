/*
 * Stores a loaded bitmap as the activity's currentBitmap and then calls applyBitmap with the
 * status given at construction. currentBitmap therefore already holds the new bitmap when
 * applyBitmap runs.
 */
package go.app.ailogomaker.activity;

import android.graphics.Bitmap;

import loading.LoadTarget;

public final class LogoBitmapCallback extends LoadTarget {
    public final LogoCreateActivity activity;
    public final String status;

    public LogoBitmapCallback(LogoCreateActivity activity, String label, String status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public final void onResourceLoaded(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        activity.currentBitmap = bitmap;
        activity.applyBitmap(bitmap, status);
    }
}
