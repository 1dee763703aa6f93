/*
 * Holds one sticker category row and keeps the binding whose root layout is the row's item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.CategoryItemBinding;

public final class StickerCategoryHolder extends RecyclerView.ViewHolder {
    public final CategoryItemBinding binding;

    public StickerCategoryHolder(CategoryItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
