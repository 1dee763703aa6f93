/*
 * Row holder for a CategoryItemBinding: the binding's rootLayout becomes the item view, and the
 * binding stays public so an adapter can fill it.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import layouts.CategoryItemBinding;

public final class BusinessCardCategoryHolder extends RecyclerView.ViewHolder {

    public final CategoryItemBinding binding;


    public BusinessCardCategoryHolder(@NonNull CategoryItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
