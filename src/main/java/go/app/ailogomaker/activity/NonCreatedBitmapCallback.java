/*
 * Stores a loaded bitmap as the activity's currentBitmap, then passes it to applyBitmap with the
 * fixed status "nonCreated".
 */
package go.app.ailogomaker.activity;

import android.graphics.Bitmap;

import loading.LoadTarget;

public final class NonCreatedBitmapCallback extends LoadTarget {
    public final LogoCreateActivity activity;

    public NonCreatedBitmapCallback(LogoCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceLoaded(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        activity.currentBitmap = bitmap;
        activity.applyBitmap(bitmap, "nonCreated");
    }
}
