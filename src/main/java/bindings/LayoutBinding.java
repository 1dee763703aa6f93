package bindings;

import android.widget.LinearLayout;

/**
 * View binding shared by two layouts with a LinearLayout root and eight named views (the add-link
 * sheet's fragment_add_link and the settings screen). Each user casts a field to its view type.
 * The views are kept by position (first ... eighth); the settings screen (variant 10) also reads
 * them by name: imgBack, layoutAdNative, layoutShimmer (a v7.ShimmerBinding), llLanguage,
 * llMoreApps, llPrivacyPolicy, llRateUs, llShare, in that order. For the other layout the named
 * fields are null. Not the splash binding, which is layouts.LayoutBinding.
 */
public final class LayoutBinding {
    public final LinearLayout root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Which layout this binds: 10 is the settings screen.
     */
    public final int variant;

    public static final int SETTINGS = 10;

    /**
     * Named aliases of first to eighth in the same order: imgBack is first, llShare is eighth.
     */
    public final Object imgBack;
    public final Object layoutAdNative;
    public final Object layoutShimmer;
    public final Object llLanguage;
    public final Object llMoreApps;
    public final Object llPrivacyPolicy;
    public final Object llRateUs;
    public final Object llShare;

    /**
     * The eight views are passed in layout order; variant decides whether the named fields mirror
     * them.
     */
    public LayoutBinding(LinearLayout root, Object first, Object second, Object third, Object fourth, Object fifth,
                         Object sixth, Object seventh, Object eighth, int variant) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.variant = variant;
        // Only the settings variant fills the named fields; for any other variant they stay null,
        // so read first to eighth there.
        boolean settings = variant == SETTINGS;
        this.imgBack = settings ? first : null;
        this.layoutAdNative = settings ? second : null;
        this.layoutShimmer = settings ? third : null;
        this.llLanguage = settings ? fourth : null;
        this.llMoreApps = settings ? fifth : null;
        this.llPrivacyPolicy = settings ? sixth : null;
        this.llRateUs = settings ? seventh : null;
        this.llShare = settings ? eighth : null;
    }
}
