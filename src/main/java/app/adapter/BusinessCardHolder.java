/*
 * Wraps a CardBinding as a RecyclerView holder, with the binding's root as the item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cards.CardBinding;

public final class BusinessCardHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public BusinessCardHolder(CardBinding cardBinding) {
        super(cardBinding.root);
        this.binding = cardBinding;
    }
}
