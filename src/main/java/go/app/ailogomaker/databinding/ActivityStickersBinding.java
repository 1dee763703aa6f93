/*
 * Holds the sticker screen's views in public final fields that only the public constructor sets;
 * the class itself finds no views. The fields cover two panes. rlMainContent holds the category
 * list, and rlLayoutViewAll holds the grid of one category, with its title tvCateName and its own
 * back arrow imgLayoutBack. The same fields also hold a ProgressBar and a no-connection layout
 * with a retry button. Nothing here checks the arguments, so the caller decides what each field
 * refers to.
 */
package go.app.ailogomaker.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The view binding of activity_stickers (StickersActivity).
 */
public final class ActivityStickersBinding {

    /** Root. */
    @NonNull
    public final RelativeLayout rootView;

    /** btn_retry. */
    @NonNull
    public final Button btnRetry;

    /** img_back. */
    @NonNull
    public final ImageView imgBack;

    /** img_camera. */
    @NonNull
    public final ImageView imgCamera;

    /** img_color (not wired on this screen). */
    @NonNull
    public final ImageView imgColor;

    /** img_gallery. */
    @NonNull
    public final ImageView imgGallery;

    /** img_layoutBack: back from the "view all" grid. */
    @NonNull
    public final ImageView imgLayoutBack;

    /** layout_noInternet. */
    @NonNull
    public final LinearLayout layoutNoInternet;

    /** ll_top. */
    @NonNull
    public final LinearLayout llTop;

    /** progressBar. */
    @NonNull
    public final ProgressBar progressBar;

    /** rl_layoutViewAll: the "view all" grid. */
    @NonNull
    public final RelativeLayout rlLayoutViewAll;

    /** rl_mainContent: the category list. */
    @NonNull
    public final RelativeLayout rlMainContent;

    /** rv_categoryList. */
    @NonNull
    public final RecyclerView recyclerView;

    /** rv_viewAllStickers. */
    @NonNull
    public final RecyclerView rvViewAllStickers;

    /** tv_cateName: the title of the "view all" grid. */
    @NonNull
    public final TextView tvCateName;

    /**
     * Fifteen arguments are stored one to one; the parameter names mostly match the fields, but
     * not in every case.
     */
    public ActivityStickersBinding(
        @NonNull RelativeLayout root, @NonNull Button btnRetry, @NonNull ImageView imgBack,
        @NonNull ImageView imgCamera, @NonNull ImageView imgColor, @NonNull ImageView imgGallery,
        @NonNull ImageView imgLayoutBack, @NonNull LinearLayout layoutNoInternet,
        @NonNull LinearLayout llTop, @NonNull ProgressBar progressBar,
        @NonNull RelativeLayout rlLayoutViewAll, @NonNull RelativeLayout rlMainContent,
        @NonNull RecyclerView rvCategoryList, @NonNull RecyclerView rvViewAllStickers,
        @NonNull TextView tvCateName
    ) {
        // The root argument is stored as rootView.
        this.rootView = root;
        this.btnRetry = btnRetry;
        this.imgBack = imgBack;
        this.imgCamera = imgCamera;
        this.imgColor = imgColor;
        this.imgGallery = imgGallery;
        this.imgLayoutBack = imgLayoutBack;
        this.layoutNoInternet = layoutNoInternet;
        this.llTop = llTop;
        this.progressBar = progressBar;
        this.rlLayoutViewAll = rlLayoutViewAll;
        this.rlMainContent = rlMainContent;
        // The category list arrives as rvCategoryList but is stored as recyclerView, so code that
        // wants the category list must read recyclerView, not a field named after its id.
        this.recyclerView = rvCategoryList;
        this.rvViewAllStickers = rvViewAllStickers;
        this.tvCateName = tvCateName;
    }

}
