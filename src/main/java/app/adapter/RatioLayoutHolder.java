/*
 * Holds one card whose item view is the binding's root, and keeps the binding for later binds.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cards.CardBinding;

public final class RatioLayoutHolder extends RecyclerView.ViewHolder {

    public final CardBinding binding;


    public RatioLayoutHolder(@NonNull CardBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
