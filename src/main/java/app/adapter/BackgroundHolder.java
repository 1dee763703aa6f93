/*
 * Wraps a BackgroundItemBinding for a RecyclerView item; the root is cast to RatioRelativeLayout,
 * so any other root type throws ClassCastException.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ritesh.ratiolayout.RatioRelativeLayout;

import backgrounds.BackgroundItemBinding;

public final class BackgroundHolder extends RecyclerView.ViewHolder {
    public final BackgroundItemBinding binding;

    public BackgroundHolder(BackgroundItemBinding itemBinding) {
        super((RatioRelativeLayout) itemBinding.root);
        this.binding = itemBinding;
    }
}
