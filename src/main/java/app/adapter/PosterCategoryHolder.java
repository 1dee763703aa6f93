/*
 * A holder that wraps a CategoryItemBinding and uses the row's rootLayout as its item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.CategoryItemBinding;

public final class PosterCategoryHolder extends RecyclerView.ViewHolder {
    public final CategoryItemBinding binding;

    public PosterCategoryHolder(CategoryItemBinding categoryItemBinding) {
        super(categoryItemBinding.rootLayout);
        this.binding = categoryItemBinding;
    }
}
