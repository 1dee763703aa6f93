/*
 * Wraps a BgColorItemBinding as a RecyclerView holder, using rootLayout as the item view;
 * SwatchAdapter builds it for type 0.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.BgColorItemBinding;

public final class ShaderHolder extends RecyclerView.ViewHolder {
    public final BgColorItemBinding binding;

    public ShaderHolder(BgColorItemBinding colorItemBinding) {
        super(colorItemBinding.rootLayout);
        this.binding = colorItemBinding;
    }
}
