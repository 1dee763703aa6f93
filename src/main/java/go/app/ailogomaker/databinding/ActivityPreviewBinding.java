/*
 * Holds the preview screen's views in public final fields that only the public constructor sets.
 * The class finds no views and checks no arguments, so the caller must pass each view, and the
 * @NonNull marks are annotations only. According to the field comments, llImgBtns is for a saved
 * image and rlPdf for a saved PDF, with fileInfo holding the PDF's path. layoutShimmer is typed
 * Object, so a reader must cast it to its binding type before use.
 */
package go.app.ailogomaker.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The view binding of activity_preview (PreviewActivity).
 */
public final class ActivityPreviewBinding {

    /** Root. */
    @NonNull
    public final RelativeLayout rootView;

    /** btn_delete. */
    @NonNull
    public final Button btnDelete;

    /** btn_openSharePDF. */
    @NonNull
    public final Button btnOpenSharePdf;

    /** btn_retry. */
    @NonNull
    public final Button btnRetry;

    /** btn_share. */
    @NonNull
    public final Button btnShare;

    /** fileInfo: the PDF's path. */
    @NonNull
    public final TextView fileInfo;

    /** img_back. */
    @NonNull
    public final ImageView imgBack;

    /** img_home. */
    @NonNull
    public final ImageView imgHome;

    /** img_pdf: the PDF design's thumbnail. */
    @NonNull
    public final ImageView imgPdf;

    /** img_preview: the saved image. */
    @NonNull
    public final ImageView imgPreview;

    /** layoutAdNative. */
    @NonNull
    public final FrameLayout layoutAdNative;

    /** layout_noInternet. */
    @NonNull
    public final LinearLayout noInternetLayout;

    /** The binding of layoutShimmer. */
    @NonNull
    public final Object layoutShimmer;

    /** ll_bottom. */
    @NonNull
    public final LinearLayout llBottom;

    /** ll_imgBtns: shown for a saved image only. */
    @NonNull
    public final LinearLayout llImgBtns;

    /** ll_top. */
    @NonNull
    public final LinearLayout llTop;

    /** rl_pdf: shown for a saved PDF only. */
    @NonNull
    public final RelativeLayout rlPdf;

    /**
     * Seventeen arguments, each stored once; the constructor does no cast or lookup, so a wrong or
     * stale view is kept as given.
     */
    public ActivityPreviewBinding(
        @NonNull RelativeLayout root, @NonNull Button btnDelete, @NonNull Button btnOpenSharePdf,
        @NonNull Button btnRetry, @NonNull Button btnShare, @NonNull TextView fileInfo,
        @NonNull ImageView imgBack, @NonNull ImageView imgHome, @NonNull ImageView imgPdf,
        @NonNull ImageView imgPreview, @NonNull FrameLayout layoutAdNative,
        @NonNull LinearLayout layoutNoInternet, @NonNull Object shimmer,
        @NonNull LinearLayout llBottom, @NonNull LinearLayout llImgBtns, @NonNull LinearLayout llTop,
        @NonNull RelativeLayout rlPdf
    ) {
        // The first argument, named root here, is stored in rootView.
        this.rootView = root;
        this.btnDelete = btnDelete;
        this.btnOpenSharePdf = btnOpenSharePdf;
        this.btnRetry = btnRetry;
        this.btnShare = btnShare;
        this.fileInfo = fileInfo;
        this.imgBack = imgBack;
        this.imgHome = imgHome;
        this.imgPdf = imgPdf;
        this.imgPreview = imgPreview;
        this.layoutAdNative = layoutAdNative;
        // The parameter layoutNoInternet goes into the field noInternetLayout; the two names
        // differ.
        this.noInternetLayout = layoutNoInternet;
        // Accepted as any Object, so a value of the wrong type is not caught here and only fails
        // where it is later cast.
        this.layoutShimmer = shimmer;
        this.llBottom = llBottom;
        this.llImgBtns = llImgBtns;
        this.llTop = llTop;
        this.rlPdf = rlPdf;
    }

}
