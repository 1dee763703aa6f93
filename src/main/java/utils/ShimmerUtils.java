package utils;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The binding of the shimmer placeholder (layoutShimmer) that fills an ad slot while its ad
 * loads; binding it starts the shimmer.
 */
public final class ShimmerUtils {

    @NonNull
    public final View root;

    private ShimmerUtils(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public static ShimmerUtils bind(@NonNull View view) {
        // @NonNull is not enforced at run time, so a null view fails here with a named message.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A view that is not a shimmer is bound as it is, without animation.
        if (view instanceof ShimmerFrameLayout) {
            ((ShimmerFrameLayout) view).startShimmer();
        }
        return new ShimmerUtils(view);
    }
}
