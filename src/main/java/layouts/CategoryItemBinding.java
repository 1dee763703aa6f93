package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.R;

/**
 * Shared by the logo-category and sticker-category item layouts. The field names follow the logo
 * layout.
 */
public final class CategoryItemBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvLogoPosters;

    @NonNull
    public final TextView tvLogoCatName;

    @NonNull
    public final TextView tvViewAll;

    // The names the category holders and MixedCategoryAdapter use for the same views.

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final TextView viewAllText;

    @NonNull
    public final RecyclerView postersList;

    public CategoryItemBinding(
        @NonNull LinearLayout rootView, @NonNull RecyclerView rvLogoPosters,
        @NonNull TextView tvLogoCatName, @NonNull TextView tvViewAll, int variant
    ) {
        this.rootView = rootView;
        this.rvLogoPosters = rvLogoPosters;
        this.tvLogoCatName = tvLogoCatName;
        this.tvViewAll = tvViewAll;
        this.rootLayout = rootView;
        this.categoryName = tvLogoCatName;
        this.viewAllText = tvViewAll;
        this.postersList = rvLogoPosters;
    }

    @NonNull
    public static CategoryItemBinding inflateLogoCategory(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent
    ) {

        // attachToRoot is false, so the caller must attach the returned root to the parent.
        View root = inflater.inflate(R.layout.item_logocategory, parent, false);
        LinearLayout linLout = (LinearLayout) root;
        // Lookups run in order: list, name, then view-all. i01 is reassigned to the id that failed
        // first, so the exception names that view.
        int i01 = R.id.rv_logoPostersList;
        RecyclerView rvLogoPosters = (RecyclerView) com.bumptech.glide.ViewFinder.findChildViewById(i01, root);
        if (rvLogoPosters != null) {
            int i02 = R.id.tv_logoCatName;
            TextView tvLogoCatName = (TextView) com.bumptech.glide.ViewFinder.findChildViewById(i02, root);
            if (tvLogoCatName != null) {
                int i03 = R.id.tv_viewAll;
                TextView tvViewAll = (TextView) com.bumptech.glide.ViewFinder.findChildViewById(i03, root);
                if (tvViewAll != null)
                    return new CategoryItemBinding(linLout, rvLogoPosters, tvLogoCatName, tvViewAll, 0);
                else
                    i01 = i03;
            } else
                i01 = i02;
        }

        // Reached only when one of the three lookups returned null.
        throw new NullPointerException(
            "Missing required view with ID: " + root.getResources().getResourceName(i01)
        );

    }

    @NonNull
    public static CategoryItemBinding inflateStickerCategory(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent
    ) {

        View root = inflater.inflate(R.layout.item_stickerscategory, parent, false);
        LinearLayout linLout = (LinearLayout) root;
        // Same sequence as inflateLogoCategory but with the sticker ids. tv_viewAll is the same id
        // in both layouts.
        int i01 = R.id.rv_stickerThumbList;
        RecyclerView rvLogoPosters = (RecyclerView) com.bumptech.glide.ViewFinder.findChildViewById(i01, root);
        if (rvLogoPosters != null) {
            int i02 = R.id.tv_catName;
            TextView tvLogoCatName = (TextView) com.bumptech.glide.ViewFinder.findChildViewById(i02, root);
            if (tvLogoCatName != null) {
                int i03 = R.id.tv_viewAll;
                TextView tvViewAll = (TextView) com.bumptech.glide.ViewFinder.findChildViewById(i03, root);
                if (tvViewAll != null)
                    return new CategoryItemBinding(linLout, rvLogoPosters, tvLogoCatName, tvViewAll, 1);
                else
                    i01 = i03;
            } else
                i01 = i02;
        }

        throw new NullPointerException(
            "Missing required view with ID: " + root.getResources().getResourceName(i01)
        );

    }

}
