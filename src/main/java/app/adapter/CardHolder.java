/*
 * EffectAdapter's holder for image rows; the binding's containerView must be a CardView, or the
 * cast throws ClassCastException.
 */
package app.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cardbinding.CardBinding;

public final class CardHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public CardHolder(CardBinding binding) {
        super((CardView) binding.containerView);
        this.binding = binding;
    }
}
