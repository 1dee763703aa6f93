/*
 * EffectAdapter's mode 0 holder: rootLayout is the row view, and shapeImage receives the gradient
 * background.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.BgColorItemBinding;

public final class GradientHolder extends RecyclerView.ViewHolder {
    public final BgColorItemBinding binding;

    public GradientHolder(BgColorItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
