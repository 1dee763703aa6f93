package app.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import backgrounds.BackgroundItemBinding;

import com.ritesh.ratiolayout.RatioRelativeLayout;

public final class RatioLayoutHolder3 extends RecyclerView.ViewHolder {

    public final BackgroundItemBinding binding;


    public RatioLayoutHolder3(@NonNull BackgroundItemBinding binding) {
        // The root of BackgroundItemBinding must be a RatioRelativeLayout, or this cast throws.
        super((RatioRelativeLayout) binding.root);
        this.binding = binding;

    }
}
