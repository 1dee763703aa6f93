package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.BgColorItemBinding;

/**
 * EffectAdapter's holder for text gradient rows (mode 1). Item view is the binding's rootLayout.
 */
public final class TextGradientHolder extends RecyclerView.ViewHolder {
    public final BgColorItemBinding binding;

    /**
     * The item view is binding.rootLayout, so the adapter reads the row's views through this same
     * binding.
     */
    public TextGradientHolder(BgColorItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
