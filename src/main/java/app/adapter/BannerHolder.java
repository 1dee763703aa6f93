package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ritesh.ratiolayout.RatioRelativeLayout;

import cards.CardBinding;

public final class BannerHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    /**
     * The binding's root view must be a RatioRelativeLayout, or this cast throws.
     */
    public BannerHolder(CardBinding bannerBinding) {
        super((RatioRelativeLayout) bannerBinding.root);
        this.binding = bannerBinding;
    }
}
