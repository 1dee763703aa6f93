package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.BgColorItemBinding;

/**
 * Item view is the binding's rootLayout, the same as RootHolder.
 */
public class RootHolderB extends RecyclerView.ViewHolder {
    public final BgColorItemBinding binding;

    public RootHolderB(BgColorItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
