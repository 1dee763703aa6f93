package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import fontbinding.FontItemBinding;

public final class FontHolder extends RecyclerView.ViewHolder {
    public final FontItemBinding binding;

    public FontHolder(FontItemBinding binding) {
        // binding.itemLayout must be a LinearLayout or the cast throws.
        super((LinearLayout) binding.itemLayout);
        this.binding = binding;
    }
}
