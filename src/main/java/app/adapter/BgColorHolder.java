/*
 * Wraps a BgColorItemBinding as a RecyclerView row, with the binding's rootLayout as the item
 * view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.BgColorItemBinding;

public final class BgColorHolder extends RecyclerView.ViewHolder {
    public final BgColorItemBinding binding;

    public BgColorHolder(BgColorItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
