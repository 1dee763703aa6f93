package app.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cards.CardBinding;

/**
 * PosterAdapter's holder for logo thumbnails; the same as RatioLayoutHolder.
 */
public final class LogoHolder extends RecyclerView.ViewHolder {

    public final CardBinding binding;


    /**
     * binding.root becomes the item view, so it must not be null.
     */
    public LogoHolder(@NonNull CardBinding binding) {
        super(binding.root);
        this.binding = binding;

    }
}
