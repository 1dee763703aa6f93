/*
 * Shows a vertical list of categories, each row with its name, a view-all link and its own
 * three-column grid of posters. The mode fixed at construction (viewType) decides which holder
 * class is created, which click code the view-all dispatcher gets and which mode the nested
 * PosterAdapter receives; the RecyclerView's own item view type is never consulted. The host
 * context must implement OnClickListenerViewAll, and rows appear once setItems fills the list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.activity.MainActivity;
import go.app.ailogomaker.interfaceClass.OnClickListenerViewAll;
import go.app.ailogomaker.model.CategoryListModel;
import layouts.CategoryItemBinding;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final OnClickListenerViewAll listener;

    /**
     * Category rows (CategoryListModel). With the MainActivity constructor this is the caller's
     * own list; otherwise the adapter owns a fresh empty list, so nothing shows until setItems is
     * called.
     */
    public final ArrayList items;
    /**
     * Mode for the adapter's lifetime: 0, 1 and 2 each select their own holder and codes, and any
     * other value takes the poster branch.
     */
    public final int viewType;

    /**
     * Always mode 0, and shares the given list instead of copying it, so changes made to that list
     * elsewhere show only after a notify call.
     */
    public CategoryAdapter(MainActivity activity, ArrayList categoryListModels) {
        this.viewType = 0;
        this.context = activity;
        this.items = categoryListModels;

        // Throws a RuntimeException at construction when the activity lacks the callback, rather
        // than failing at the first view-all tap.
        if (activity instanceof OnClickListenerViewAll) {
            this.listener = (OnClickListenerViewAll) activity;
        } else {
            throw new RuntimeException(activity.toString() + "Implementation OnClickListenerViewAll ");
        }
    }

    /**
     * Every mode, 2 and 3 included, gets an empty list, stores the context and requires it to
     * implement OnClickListenerViewAll, throwing RuntimeException otherwise.
     */
    public CategoryAdapter(Context context, int type) {
        this.viewType = type;
        if (type != 2) {
            if (type != 3) {
                items = new ArrayList();
                this.context = context;
                if (context instanceof OnClickListenerViewAll) {
                    listener = (OnClickListenerViewAll) context;
                } else {
                    throw new RuntimeException(context.toString() + "Implementation OnClickListenerViewAll ");
                }
            } else {
                items = new ArrayList();
                this.context = context;
                if (context instanceof OnClickListenerViewAll) {
                    listener = (OnClickListenerViewAll) context;
                } else {
                    throw new RuntimeException(context.toString() + "Implementation OnClickListenerViewAll ");
                }
            }
        } else {
            items = new ArrayList();
            this.context = context;
            if (context instanceof OnClickListenerViewAll) {
                listener = (OnClickListenerViewAll) context;
            } else {
                throw new RuntimeException(context.toString() + "Implementation OnClickListenerViewAll ");
            }
        }
    }


    /**
     * Every mode clears the list, refills it from list and redraws the whole adapter. With the
     * MainActivity constructor the caller's original list is cleared and refilled too, since it is
     * the same object.
     */
    public final void setItems(ArrayList list) {
        switch (viewType) {
            case 0:
                items.clear();
                items.addAll(list);
                notifyDataSetChanged();
                break;
            case 1:
                items.clear();
                items.addAll(list);
                notifyDataSetChanged();
                break;
            case 2:
                items.clear();
                items.addAll(list);
                notifyDataSetChanged();
                break;
            default:
                items.clear();
                items.addAll(list);
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Every mode reports the list size, so an empty list shows no rows.
        switch (viewType) {
            case 0:
            default:
                return this.items.size();

            case 1:
                return this.items.size();
            case 2:
                return items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        // All four holders wrap the same inflated category layout; only the Java class differs,
        // and onBindViewHolder casts to the class that matches the mode.
        switch (viewType) {
            case 0:
                return new BusinessCardCategoryHolder(CategoryItemBinding.inflateLogoCategory(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            case 1:
                return new InvitationCategoryHolder(CategoryItemBinding.inflateLogoCategory(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            case 2:
                return new LogoCategoryHolder(CategoryItemBinding.inflateLogoCategory(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            default:
                return new PosterCategoryHolder(CategoryItemBinding.inflateLogoCategory(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewType) {

            case 0:
                BusinessCardCategoryHolder holder = (BusinessCardCategoryHolder) viewHolder;
                // The row model is read at the holder's absolute adapter position, not at the
                // position argument.
                CategoryListModel categoryListModel = (CategoryListModel) this.items.get(holder.getAbsoluteAdapterPosition());
                holder.binding.categoryName.setText(categoryListModel.getCatName());

                // The view-all tap is dispatched with this mode's code (3 here; 7, 9 and 11 in the
                // other branches) and the row's model.
                ListItemClickDispatcher clickListener = new ListItemClickDispatcher(3, this, categoryListModel);
                holder.binding.viewAllText.setOnClickListener(clickListener);

                // A new three-column manager and PosterAdapter are built on every bind, so a
                // recycled row never keeps the previous category's posters. The last argument
                // passes this adapter's mode on (0 here, then 1, 2 and 3).
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 3);
                holder.binding.postersList.setLayoutManager(gridLayoutManager);
                holder.binding.postersList.setAdapter(new PosterAdapter(this.context, categoryListModel.getPosterList(), categoryListModel.getCatName(), categoryListModel.getCatId(), 0));
                break;
            case 1:
                // Same steps as mode 0, with click code 7 and poster mode 1.
                InvitationCategoryHolder holder2 = (InvitationCategoryHolder) viewHolder;
                CategoryListModel categoryListModel2 = (CategoryListModel) this.items.get(holder2.getAbsoluteAdapterPosition());
                holder2.binding.categoryName.setText(categoryListModel2.getCatName());

                ListItemClickDispatcher clickListener2 = new ListItemClickDispatcher(7, this, categoryListModel2);
                holder2.binding.viewAllText.setOnClickListener(clickListener2);


                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this.context, 3);
                holder2.binding.postersList.setLayoutManager(gridLayoutManager2);
                holder2.binding.postersList.setAdapter(new PosterAdapter(this.context, categoryListModel2.getPosterList(), categoryListModel2.getCatName(), categoryListModel2.getCatId(), 1));
                break;
            case 2:
                // Same steps, with click code 9 and poster mode 2.
                LogoCategoryHolder holder3 = (LogoCategoryHolder) viewHolder;
                CategoryListModel categoryListModel3 = (CategoryListModel) this.items.get(holder3.getAbsoluteAdapterPosition());
                holder3.binding.categoryName.setText(categoryListModel3.getCatName());

                ListItemClickDispatcher clickListener3 = new ListItemClickDispatcher(9, this, categoryListModel3);
                holder3.binding.viewAllText.setOnClickListener(clickListener3);


                GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this.context, 3);
                holder3.binding.postersList.setLayoutManager(gridLayoutManager3);
                holder3.binding.postersList.setAdapter(new PosterAdapter(this.context, categoryListModel3.getPosterList(), categoryListModel3.getCatName(), categoryListModel3.getCatId(), 2));
                break;
            default:
                // Any other mode: same steps, with click code 11 and poster mode 3.
                PosterCategoryHolder holder4 = (PosterCategoryHolder) viewHolder;
                CategoryListModel categoryListModel4 = (CategoryListModel) this.items.get(holder4.getAbsoluteAdapterPosition());
                holder4.binding.categoryName.setText(categoryListModel4.getCatName());

                ListItemClickDispatcher clickListener4 = new ListItemClickDispatcher(11, this, categoryListModel4);
                holder4.binding.viewAllText.setOnClickListener(clickListener4);


                GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this.context, 3);
                holder4.binding.postersList.setLayoutManager(gridLayoutManager4);
                holder4.binding.postersList.setAdapter(new PosterAdapter(this.context, categoryListModel4.getPosterList(), categoryListModel4.getCatName(), categoryListModel4.getCatId(), 3));
                break;
        }
    }
}
