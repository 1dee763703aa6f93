/*
 * Holds one background grid cell for a RecyclerView and keeps the inflated binding, so an adapter
 * can reach the cell's views on each bind.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import backgrounds.BackgroundItemBinding;

import com.ritesh.ratiolayout.RatioRelativeLayout;

public final class BackgroundGridHolder extends RecyclerView.ViewHolder {

    public final BackgroundItemBinding binding;


    public BackgroundGridHolder(@NonNull BackgroundItemBinding binding) {
        super((RatioRelativeLayout) binding.root);
        this.binding = binding;

    }
}
