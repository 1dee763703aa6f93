/*
 * Wraps the generated BgColorItemBinding, with its rootLayout as the holder's root view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.BgColorItemBinding;

public final class ShadowColorHolder extends RecyclerView.ViewHolder {
        public final BgColorItemBinding binding;

        public ShadowColorHolder( BgColorItemBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
