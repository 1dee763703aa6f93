package app.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cards.CardBinding;

import com.ritesh.ratiolayout.RatioRelativeLayout;

/**
 * Same as RatioLayoutHolder: the binding root must be a RatioRelativeLayout.
 */
public final class LogoHolder extends RecyclerView.ViewHolder {

    public final CardBinding binding;


    public LogoHolder(@NonNull CardBinding binding) {
        super((RatioRelativeLayout) binding.root);
        this.binding = binding;

    }
}
