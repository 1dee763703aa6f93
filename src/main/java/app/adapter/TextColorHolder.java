package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.BgColorItemBinding;

/**
 * Item view is the binding's rootLayout, the same as BgColorHolder.
 */
public final class TextColorHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter reaches the row's views through this binding when it binds a position.
     */
    public final BgColorItemBinding binding;

    public TextColorHolder(BgColorItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
