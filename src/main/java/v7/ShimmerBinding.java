package v7;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of layout_shimmer, the placeholder included as layoutShimmer where a native ad loads
 * (settings, preview): a shimmering grey block.
 */
public final class ShimmerBinding {

    @NonNull
    public final ShimmerFrameLayout root;

    public ShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShimmerBinding bind(@NonNull View rootView) {
        // A null view fails this test too, so both null and a wrong type throw
        // NullPointerException here rather than ClassCastException below.
        if (!(rootView instanceof ShimmerFrameLayout)) {
            throw new NullPointerException("rootView is not a ShimmerFrameLayout");
        }
        return new ShimmerBinding((ShimmerFrameLayout) rootView);
    }
}
