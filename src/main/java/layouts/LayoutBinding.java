package layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of activity_splash_screen, built by SplashScreen from the views it looks up, in the
 * constructor's order. The views are kept by position (firstView = appLoader ... eighthView =
 * rlayout_splash) and the three panels also by role: loadingLayout is rlayout_splash (the logo
 * and loader shown at start), startLayout is rlayout_next (the "next" panel) and permissionLayout
 * is rlayout_getStarted (the "get started" panel that asks for permissions).
 * Not the settings screen's binding, which is bindings.LayoutBinding.
 */
public final class LayoutBinding {

    @NonNull
    public final RelativeLayout root;

    /** appLoader */
    @NonNull
    public final LottieAnimationView firstView;

    /** img_bg */
    @NonNull
    public final ImageView secondView;

    /** img_bg1 */
    @NonNull
    public final ImageView thirdView;

    /** img_getStarted */
    @NonNull
    public final ImageView fourthView;

    /** img_next */
    @NonNull
    public final ImageView fifthView;

    /** rlayout_getStarted */
    @NonNull
    public final RelativeLayout sixthView;

    /** rlayout_next */
    @NonNull
    public final RelativeLayout seventhView;

    /** rlayout_splash */
    @NonNull
    public final RelativeLayout eighthView;

    @NonNull
    public final View startLayout;

    @NonNull
    public final View loadingLayout;

    @NonNull
    public final View permissionLayout;

    public LayoutBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView appLoader,
                         @NonNull ImageView imgBg, @NonNull ImageView imgBg1, @NonNull ImageView imgGetStarted,
                         @NonNull ImageView imgNext, @NonNull RelativeLayout rlayoutGetStarted,
                         @NonNull RelativeLayout rlayoutNext, @NonNull RelativeLayout rlayoutSplash, int variant) {
        this.root = rootView;
        this.firstView = appLoader;
        this.secondView = imgBg;
        this.thirdView = imgBg1;
        this.fourthView = imgGetStarted;
        this.fifthView = imgNext;
        this.sixthView = rlayoutGetStarted;
        this.seventhView = rlayoutNext;
        this.eighthView = rlayoutSplash;
        this.startLayout = rlayoutNext;
        this.loadingLayout = rlayoutSplash;
        this.permissionLayout = rlayoutGetStarted;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
