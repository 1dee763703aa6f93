package app.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cards.CardBinding;

import com.ritesh.ratiolayout.RatioRelativeLayout;

public final class RatioLayoutHolder extends RecyclerView.ViewHolder {

    public final CardBinding binding;


    public RatioLayoutHolder(@NonNull CardBinding binding) {
        // The binding root must be a RatioRelativeLayout, or this cast throws.
        super((RatioRelativeLayout) binding.root);
        this.binding = binding;
    }
}
