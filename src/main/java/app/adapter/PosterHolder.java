/*
 * Holds one poster card and keeps its binding, so an adapter can reach the card's views.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cards.CardBinding;

public final class PosterHolder extends RecyclerView.ViewHolder {

    public final CardBinding binding;


    public PosterHolder(@NonNull CardBinding binding) {
        super(binding.root);
        this.binding = binding;

    }
}
