package app.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cards.CardBinding;

import com.ritesh.ratiolayout.RatioRelativeLayout;

public final class RatioLayoutHolder4 extends RecyclerView.ViewHolder {

    public final CardBinding binding;


    public RatioLayoutHolder4(@NonNull CardBinding binding) {
        super((RatioRelativeLayout) binding.root);
        this.binding = binding;

    }
}
