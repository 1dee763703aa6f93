package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.BgColorItemBinding;

public final class ShaderSelectHolder extends RecyclerView.ViewHolder {
    public final BgColorItemBinding binding;

    /**
     * Kept separate from ShaderHolder so that SwatchAdapter type 1 casts to its own holder.
     */
    public ShaderSelectHolder(BgColorItemBinding colorItemBinding) {
        super(colorItemBinding.rootLayout);
        this.binding = colorItemBinding;
    }
}
