package com.google.android.gms.internal.ads;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The view binding of activity_preview (PreviewActivity), under the name the app's code uses.
 * Fields a to q hold the views in constructor order; noInternetLayout is the name
 * PreviewClickListener reads for l.
 */
public final class va0 {

    /** Root. */
    @NonNull
    public final RelativeLayout a;

    /** btn_delete. */
    @NonNull
    public final Button b;

    /** btn_openSharePDF. */
    @NonNull
    public final Button c;

    /** btn_retry. */
    @NonNull
    public final Button d;

    /** btn_share. */
    @NonNull
    public final Button e;

    /** fileInfo: the PDF's path. */
    @NonNull
    public final TextView f;

    /** img_back. */
    @NonNull
    public final ImageView g;

    /** img_home. */
    @NonNull
    public final ImageView h;

    /** img_pdf: the PDF design's thumbnail. */
    @NonNull
    public final ImageView i;

    /** img_preview: the saved image. */
    @NonNull
    public final ImageView j;

    /** layoutAdNative. */
    @NonNull
    public final FrameLayout k;

    /** layout_noInternet. */
    @NonNull
    public final LinearLayout l;

    /** The binding of layoutShimmer. */
    @NonNull
    public final Object m;

    /** ll_bottom. */
    @NonNull
    public final LinearLayout n;

    /** ll_imgBtns: shown for a saved image only. */
    @NonNull
    public final LinearLayout o;

    /** ll_top. */
    @NonNull
    public final LinearLayout p;

    /** rl_pdf: shown for a saved PDF only. */
    @NonNull
    public final RelativeLayout q;

    @NonNull
    public final LinearLayout noInternetLayout;

    public va0(
        @NonNull RelativeLayout root, @NonNull Button btnDelete, @NonNull Button btnOpenSharePdf,
        @NonNull Button btnRetry, @NonNull Button btnShare, @NonNull TextView fileInfo,
        @NonNull ImageView imgBack, @NonNull ImageView imgHome, @NonNull ImageView imgPdf,
        @NonNull ImageView imgPreview, @NonNull FrameLayout layoutAdNative,
        @NonNull LinearLayout layoutNoInternet, @NonNull Object shimmer,
        @NonNull LinearLayout llBottom, @NonNull LinearLayout llImgBtns, @NonNull LinearLayout llTop,
        @NonNull RelativeLayout rlPdf
    ) {
        this.a = root;
        this.b = btnDelete;
        this.c = btnOpenSharePdf;
        this.d = btnRetry;
        this.e = btnShare;
        this.f = fileInfo;
        this.g = imgBack;
        this.h = imgHome;
        this.i = imgPdf;
        this.j = imgPreview;
        this.k = layoutAdNative;
        this.l = layoutNoInternet;
        this.m = shimmer;
        this.n = llBottom;
        this.o = llImgBtns;
        this.p = llTop;
        this.q = rlPdf;
        this.noInternetLayout = layoutNoInternet;
    }

}
