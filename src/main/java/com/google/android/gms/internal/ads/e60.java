package com.google.android.gms.internal.ads;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The view binding of activity_stickers (StickersActivity), under the name the app's code uses.
 * Fields a to o hold the views in constructor order; progressBar and recyclerView are the names
 * UpdateCheckCallback reads for j and m.
 */
public final class e60 {

    /** Root. */
    @NonNull
    public final RelativeLayout a;

    /** btn_retry. */
    @NonNull
    public final Button b;

    /** img_back. */
    @NonNull
    public final ImageView c;

    /** img_camera. */
    @NonNull
    public final ImageView d;

    /** img_color (not wired on this screen). */
    @NonNull
    public final ImageView e;

    /** img_gallery. */
    @NonNull
    public final ImageView f;

    /** img_layoutBack: back from the "view all" grid. */
    @NonNull
    public final ImageView g;

    /** layout_noInternet. */
    @NonNull
    public final LinearLayout h;

    /** ll_top. */
    @NonNull
    public final LinearLayout i;

    /** progressBar. */
    @NonNull
    public final ProgressBar j;

    /** rl_layoutViewAll: the "view all" grid. */
    @NonNull
    public final RelativeLayout k;

    /** rl_mainContent: the category list. */
    @NonNull
    public final RelativeLayout l;

    /** rv_categoryList. */
    @NonNull
    public final RecyclerView m;

    /** rv_viewAllStickers. */
    @NonNull
    public final RecyclerView n;

    /** tv_cateName: the title of the "view all" grid. */
    @NonNull
    public final TextView o;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    public e60(
        @NonNull RelativeLayout root, @NonNull Button btnRetry, @NonNull ImageView imgBack,
        @NonNull ImageView imgCamera, @NonNull ImageView imgColor, @NonNull ImageView imgGallery,
        @NonNull ImageView imgLayoutBack, @NonNull LinearLayout layoutNoInternet,
        @NonNull LinearLayout llTop, @NonNull ProgressBar progressBar,
        @NonNull RelativeLayout rlLayoutViewAll, @NonNull RelativeLayout rlMainContent,
        @NonNull RecyclerView rvCategoryList, @NonNull RecyclerView rvViewAllStickers,
        @NonNull TextView tvCateName
    ) {
        this.a = root;
        this.b = btnRetry;
        this.c = imgBack;
        this.d = imgCamera;
        this.e = imgColor;
        this.f = imgGallery;
        this.g = imgLayoutBack;
        this.h = layoutNoInternet;
        this.i = llTop;
        this.j = progressBar;
        this.k = rlLayoutViewAll;
        this.l = rlMainContent;
        this.m = rvCategoryList;
        this.n = rvViewAllStickers;
        this.o = tvCateName;
        this.progressBar = progressBar;
        this.recyclerView = rvCategoryList;
    }

}
