/*
 * Lists category names for search and opens a category when its row is tapped. The full list is
 * kept in allItems, while items is the list the RecyclerView shows. The filtering comes from
 * SearchCategoryFilter, which is given this adapter. Each row's view is found by id and wrapped in
 * a ResourceHub inside a CategoryViewHolder.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import filters.SearchCategoryFilter;
import app.messaging.ResourceHub;

import go.app.ailogomaker.R;
import go.app.ailogomaker.interfaceClass.OnClickListenerViewAll;
import go.app.ailogomaker.model.CategoryListModel;

import java.util.ArrayList;

    public final class SearchResultAdapter extends RecyclerView.Adapter implements Filterable  {
        /**
         * Holds the list given at construction. At first, items points to the same list.
         */
        public final ArrayList allItems;
        /**
         * Not final, so it can be replaced, and getItemCount and onBindViewHolder read this field
         * rather than allItems.
         */
        public ArrayList items;
        public final Context context;
        public int type=0;
        public final OnClickListenerViewAll viewAllListener;



        public SearchResultAdapter(Context context, int type, ArrayList items) {
            this.context = context;
            this.items = items;

            this.allItems =items;
            this.type=type;

            Log.d("SearchAdp", "SearchCategoryLogoAdapter: "+items.size());

            // The context must implement OnClickListenerViewAll or construction fails with a
            // RuntimeException.
            if (context instanceof OnClickListenerViewAll)
                viewAllListener=(OnClickListenerViewAll) context;
            else
                throw new RuntimeException(context.toString()+"Implementation OnClickListenerViewAll ");

        }


        @Override  public Filter getFilter() {
            // A new filter is made on each call, each bound to this adapter.
            return new SearchCategoryFilter(this);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
                                                         int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_cat, viewGroup, false);
            // Begins with the expand icon's id and switches to the name's id if only the name view
            // is missing, so the exception names the first required view not found.
            int missingId = R.id.img_expand;
            ImageView expandView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img_expand);
            if (expandView != null) {
                RelativeLayout layout = (RelativeLayout) view;
                TextView nameView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_catName);
                if (nameView != null) {
                    // The root layout is passed twice, so the hub can use it both as the holder's
                    // root and as the row's click target.
                    ResourceHub binding = new ResourceHub(layout, expandView, layout, nameView);
                    return new CategoryViewHolder(binding);
                }
                missingId = R.id.tv_catName;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        @Override
        public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int position) {
            CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
            ((TextView) holder.binding.dao).setText(((CategoryListModel) items.get(holder.getAbsoluteAdapterPosition())).getCatName());
            Log.d("SearchAdp", "namee: "+((CategoryListModel) items.get(holder.getAbsoluteAdapterPosition())).getCatName());

            ((RelativeLayout) holder.binding.cache).setOnClickListener(new ListItemClickDispatcher(13, this, holder));





        }






    }
