/*
 * Holds a CardBinding whose containerView must be a RatioRelativeLayout, which becomes the row's
 * item view; any other view type fails the cast.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ritesh.ratiolayout.RatioRelativeLayout;

import cardbinding.CardBinding;

public final class RatioCardHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public RatioCardHolder(CardBinding binding) {
        super((RatioRelativeLayout) binding.containerView);
        this.binding = binding;
    }
}
