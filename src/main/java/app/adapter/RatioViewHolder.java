/*
 * Wraps a generated CardBinding in a holder, using its ratioLayout as the row's root view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ritesh.ratiolayout.RatioRelativeLayout;

import viewbinding.CardBinding;

    public final class RatioViewHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;

        public RatioViewHolder( CardBinding main) {
            super((RatioRelativeLayout) main.ratioLayout);
            binding = main;
        }

    }
