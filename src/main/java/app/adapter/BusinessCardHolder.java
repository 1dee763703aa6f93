package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ritesh.ratiolayout.RatioRelativeLayout;

import cards.CardBinding;

public final class BusinessCardHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    /**
     * The binding's root view must be a RatioRelativeLayout, or this cast throws.
     */
    public BusinessCardHolder(CardBinding cardBinding) {
        super((RatioRelativeLayout) cardBinding.rootView);
        this.binding = cardBinding;
    }
}
