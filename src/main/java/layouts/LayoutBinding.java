package layouts;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of activity_splash_screen, built by SplashScreen from the views it looks up, in the
 * constructor's order. rlayoutSplash holds the logo and loader shown at start, rlayoutNext the
 * "next" panel and rlayoutGetStarted the "get started" panel that asks for permissions.
 * Not the settings screen's binding, which is bindings.LayoutBinding.
 */
public final class LayoutBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LottieAnimationView appLoader;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgBg1;

    @NonNull
    public final ImageView imgGetStarted;

    @NonNull
    public final ImageView imgNext;

    @NonNull
    public final RelativeLayout rlayoutGetStarted;

    @NonNull
    public final RelativeLayout rlayoutNext;

    @NonNull
    public final RelativeLayout rlayoutSplash;

    /**
     * Public and positional: imgBg and imgBg1, and the three RelativeLayout panels, share a type.
     * Swapping two of them compiles but binds the wrong views.
     */
    public LayoutBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView appLoader,
                         @NonNull ImageView imgBg, @NonNull ImageView imgBg1, @NonNull ImageView imgGetStarted,
                         @NonNull ImageView imgNext, @NonNull RelativeLayout rlayoutGetStarted,
                         @NonNull RelativeLayout rlayoutNext, @NonNull RelativeLayout rlayoutSplash, int variant) {
        // Views are stored as given, with no lookup or null check; the @NonNull contract rests on
        // the caller.
        this.root = rootView;
        this.appLoader = appLoader;
        this.imgBg = imgBg;
        this.imgBg1 = imgBg1;
        this.imgGetStarted = imgGetStarted;
        this.imgNext = imgNext;
        this.rlayoutGetStarted = rlayoutGetStarted;
        this.rlayoutNext = rlayoutNext;
        this.rlayoutSplash = rlayoutSplash;
    }

    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view that was passed as rootView.
        return root;
    }
}
