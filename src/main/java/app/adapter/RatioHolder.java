/*
 * StickerThumbAdapter's row holder: the BackgroundItemBinding root, cast to RatioRelativeLayout,
 * is the item view, and cardView and stickerImage are reached through binding.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ritesh.ratiolayout.RatioRelativeLayout;

import backgrounds.BackgroundItemBinding;

public final class RatioHolder extends RecyclerView.ViewHolder {
    public final BackgroundItemBinding binding;

    public RatioHolder(BackgroundItemBinding binding) {
        super((RatioRelativeLayout) binding.root);
        this.binding = binding;
    }
}
