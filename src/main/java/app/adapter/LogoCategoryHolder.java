/*
 * Holds one category row for CategoryAdapter's mode 2 and keeps the binding whose root layout is
 * the row's item view.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import layouts.CategoryItemBinding;

public final class LogoCategoryHolder extends RecyclerView.ViewHolder {

    public final CategoryItemBinding binding;


    public LogoCategoryHolder(@NonNull CategoryItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
