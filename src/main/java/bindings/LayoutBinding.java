package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import v7.ShimmerBinding;

/**
 * Binding of activity_settings, built by SettingsActivity from the views it looks up (the
 * constructor takes them in id order). Not the splash binding, which is layouts.LayoutBinding.
 */
public final class LayoutBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final FrameLayout layoutAdNative;

    @NonNull
    public final ShimmerBinding layoutShimmer;

    @NonNull
    public final LinearLayout llLanguage;

    @NonNull
    public final LinearLayout llMoreApps;

    @NonNull
    public final LinearLayout llPrivacyPolicy;

    @NonNull
    public final LinearLayout llRateUs;

    @NonNull
    public final LinearLayout llShare;

    public LayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull FrameLayout layoutAdNative,
                         @NonNull ShimmerBinding layoutShimmer, @NonNull LinearLayout llLanguage,
                         @NonNull LinearLayout llMoreApps, @NonNull LinearLayout llPrivacyPolicy,
                         @NonNull LinearLayout llRateUs, @NonNull LinearLayout llShare, int variant) {
        this.root = rootView;
        this.imgBack = imgBack;
        this.layoutAdNative = layoutAdNative;
        this.layoutShimmer = layoutShimmer;
        this.llLanguage = llLanguage;
        this.llMoreApps = llMoreApps;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llRateUs = llRateUs;
        this.llShare = llShare;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
