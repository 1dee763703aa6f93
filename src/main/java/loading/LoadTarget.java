package loading;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target for a bitmap load (the base of the editor's background callbacks): the loaded
 * bitmap goes to onResourceLoaded. Clearing the load keeps whatever the subclass already applied.
 */
public abstract class LoadTarget extends CustomTarget<Bitmap> {

    /**
     * Receives the loaded Bitmap.
     */
    public abstract void onResourceLoaded(Object resource);

    /**
     * Glide calls this on the main thread. The bitmap reaches subclasses as Object, so they cast
     * it back to Bitmap.
     */
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        onResourceLoaded(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
