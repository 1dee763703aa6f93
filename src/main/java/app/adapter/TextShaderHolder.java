/*
 * Wraps a BgColorItemBinding with rootLayout as the item view; SwatchAdapter builds it for type 1
 * from the solid-color layout.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.BgColorItemBinding;

public final class TextShaderHolder extends RecyclerView.ViewHolder {
    public final BgColorItemBinding binding;

    public TextShaderHolder(BgColorItemBinding colorItemBinding) {
        super(colorItemBinding.rootLayout);
        this.binding = colorItemBinding;
    }
}
