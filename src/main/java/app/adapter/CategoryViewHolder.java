/*
 * Wraps a ResourceHub in a RecyclerView holder, with the hub's context field, cast to
 * RelativeLayout, as the row's root view.
 */
package app.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.messaging.ResourceHub;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final ResourceHub binding;
        public CategoryViewHolder( ResourceHub binding) {
            super((RelativeLayout) binding.context);
            this.binding = binding;
        }

    }
