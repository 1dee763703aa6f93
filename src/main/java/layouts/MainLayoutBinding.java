/*
 * Holds one final reference per view, filled only by the constructor, with no inflate or lookup
 * logic of its own. The caller finds the views and passes them in the constructor's parameter
 * order. Nothing here checks that the arguments are non-null beyond the annotations.
 */
package layouts;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds final references to the views of activity_create and activity_backgrounds, named by their
 * ids. All are marked non-null and fixed at construction.
 */
public final class MainLayoutBinding {

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgCamera;

    @NonNull
    public final ImageView imgColor;

    @NonNull
    public final ImageView imgGallery;

    @NonNull
    public final ImageView imgLayoutBack;

    @NonNull
    public final FrameLayout layoutAdNative;

    @NonNull
    public final LinearLayout layoutNoInternet;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * This field and rlMainContent share a type, so swapping their arguments still compiles.
     */
    @NonNull
    public final RelativeLayout rlLayoutViewAll;

    @NonNull
    public final RelativeLayout rlMainContent;

    /**
     * rvCategoryList and rvViewAllBackgrounds are both RecyclerViews; argument order alone decides
     * which is which.
     */
    @NonNull
    public final RecyclerView rvCategoryList;

    @NonNull
    public final RecyclerView rvViewAllBackgrounds;

    @NonNull
    public final TextView tvCateName;

    /**
     * The rootView and variant parameters are not stored.
     */
    public MainLayoutBinding(
        @NonNull RelativeLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgCamera,
        @NonNull ImageView imgColor, @NonNull ImageView imgGallery, @NonNull ImageView imgLayoutBack,
        @NonNull FrameLayout layoutAdNative, @NonNull LinearLayout layoutNoInternet,
        @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlLayoutViewAll,
        @NonNull RelativeLayout rlMainContent, @NonNull RecyclerView rvCategoryList,
        @NonNull RecyclerView rvViewAllBackgrounds, @NonNull TextView tvCateName, int variant
    ) {
        // Each final field is assigned once here in parameter order. Five ImageViews come in
        // sequence, so a caller that misorders them gets wrong bindings with no compile error.
        this.imgBack = imgBack;
        this.imgCamera = imgCamera;
        this.imgColor = imgColor;
        this.imgGallery = imgGallery;
        this.imgLayoutBack = imgLayoutBack;
        this.layoutAdNative = layoutAdNative;
        this.layoutNoInternet = layoutNoInternet;
        this.progressBar = progressBar;
        this.rlLayoutViewAll = rlLayoutViewAll;
        this.rlMainContent = rlMainContent;
        this.rvCategoryList = rvCategoryList;
        this.rvViewAllBackgrounds = rvViewAllBackgrounds;
        this.tvCateName = tvCateName;
    }

}
