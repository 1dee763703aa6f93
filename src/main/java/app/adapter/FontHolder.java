/*
 * FontAdapter's row holder; the binding's itemLayout is the item view, and fontNameView is reached
 * through binding.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import fontbinding.FontItemBinding;

public final class FontHolder extends RecyclerView.ViewHolder {
    public final FontItemBinding binding;

    public FontHolder(FontItemBinding binding) {
        super(binding.itemLayout);
        this.binding = binding;
    }
}
