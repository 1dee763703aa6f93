package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.BgColorItemBinding;

/**
 * The item view is the binding's rootLayout.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final BgColorItemBinding binding;

        public BindingViewHolder( BgColorItemBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
