/*
 * Inflates either the logo-category or the sticker-category item layout and binds its LinearLayout
 * root, a RecyclerView and two TextViews. Each factory looks the children up one at a time and
 * only builds the binding when all three are found; otherwise it throws a NullPointerException
 * naming the first id that failed. The two factories differ only in the layout and in the list and
 * name ids; both use tv_viewAll.
 */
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
 * Shared by the logo-category and sticker-category item layouts.
 */
public final class CategoryItemBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView postersList;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final TextView viewAllText;

    /**
     * variant is 0 for the logo factory and 1 for the sticker factory, but it is not stored.
     */
    public CategoryItemBinding(
        @NonNull LinearLayout rootLayout, @NonNull RecyclerView postersList,
        @NonNull TextView categoryName, @NonNull TextView viewAllText, int variant
    ) {
        this.rootLayout = rootLayout;
        this.postersList = postersList;
        this.categoryName = categoryName;
        this.viewAllText = viewAllText;
    }

    @NonNull
    public static CategoryItemBinding inflateLogoCategory(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent
    ) {

        // Not attached to parent; the caller adds the view, and parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.item_logocategory, parent, false);
        LinearLayout rootLayout = (LinearLayout) root;
        // Lookups run in order: list, name, then view-all. id is reassigned to the id that failed
        // first, so the exception names that view.
        int id = R.id.rv_logoPostersList;
        RecyclerView postersList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        // If the list lookup fails, id keeps R.id.rv_logoPostersList, so the exception below names
        // the list without any reassignment.
        if (postersList != null) {
            int categoryNameId = R.id.tv_logoCatName;
            TextView categoryName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, categoryNameId);
            if (categoryName != null) {
                int viewAllId = R.id.tv_viewAll;
                TextView viewAllText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewAllId);
                if (viewAllText != null)
                    return new CategoryItemBinding(rootLayout, postersList, categoryName, viewAllText, 0);
                else
                    id = viewAllId;
            } else
                id = categoryNameId;
        }

        // Reached only on a failed lookup. Example: list and name found but view-all missing sets
        // id to tv_viewAll, and the message reads "Missing required view with ID: " plus that
        // resource's name.
        throw new NullPointerException(
            "Missing required view with ID: " + root.getResources().getResourceName(id)
        );

    }

    @NonNull
    public static CategoryItemBinding inflateStickerCategory(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent
    ) {

        View root = inflater.inflate(R.layout.item_stickerscategory, parent, false);
        LinearLayout rootLayout = (LinearLayout) root;
        // Same lookup order as the logo factory, but with the sticker list and name ids.
        int id = R.id.rv_stickerThumbList;
        RecyclerView postersList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (postersList != null) {
            int categoryNameId = R.id.tv_catName;
            TextView categoryName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, categoryNameId);
            if (categoryName != null) {
                int viewAllId = R.id.tv_viewAll;
                TextView viewAllText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewAllId);
                if (viewAllText != null)
                    return new CategoryItemBinding(rootLayout, postersList, categoryName, viewAllText, 1);
                else
                    id = viewAllId;
            } else
                id = categoryNameId;
        }

        // id holds whichever of the three sticker lookups failed first.
        throw new NullPointerException(
            "Missing required view with ID: " + root.getResources().getResourceName(id)
        );

    }

}
