package app.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import layouts.CategoryItemBinding;

/**
 * CategoryAdapter's holder for view type 1 (invitations), rooted at the row's root layout.
 */
public final class InvitationCategoryHolder extends RecyclerView.ViewHolder {

    /**
     * The binding is kept so the adapter can fill the row's views from it.
     */
    public final CategoryItemBinding binding;

    public InvitationCategoryHolder(@NonNull CategoryItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
