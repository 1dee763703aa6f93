/*
 * Shows background images from a list of BGImgListModel in a RecyclerView, in one of two layouts
 * picked by the final type field. Type 0 builds BackgroundHolder rows and caps the count at three;
 * any other type builds BackgroundGridHolder cells and shows the whole list. Every method switches
 * on the same type, so onCreateViewHolder and onBindViewHolder must keep agreeing on the holder
 * class for each type.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.R;
import go.app.ailogomaker.interfaceClass.OnBackgroundClickListener;
import go.app.ailogomaker.model.BGImgListModel;

import backgrounds.BackgroundItemBinding;

import java.util.ArrayList;

public final class BackgroundAdapter extends RecyclerView.Adapter {
    public final int type;
    public final Context context;
    public final OnBackgroundClickListener listener;
    /**
     * Raw list; onBindViewHolder casts each element to BGImgListModel, so any other element type
     * fails with ClassCastException at bind time.
     */
    public final ArrayList items;
    public final String title;

    public BackgroundAdapter(Context context, ArrayList items, String title, int type) {
        super();
        this.type = type;
        // Both branches store the same fields, and construction throws RuntimeException when the
        // context does not implement OnBackgroundClickListener, so the hosting component must
        // implement it.
        switch (type) {
            case 0:
                this.context = context;
                this.items = items;
                this.title = title;
                if (context instanceof OnBackgroundClickListener) {
                    this.listener = (OnBackgroundClickListener) context;
                    return;
                }
                throw new RuntimeException(context.toString() + "Implementation OnBackgroundClickListener ");
            default:
                this.context = context;
                this.items = items;
                this.title = title;
                if (context instanceof OnBackgroundClickListener) {
                    this.listener = (OnBackgroundClickListener) context;
                    return;
                }
                throw new RuntimeException(context.toString() + "Implementation OnBackgroundClickListener ");
        }
    }

    @Override
    public final int getItemCount() {
        switch (type) {
            case 0:
                // Type 0 shows at most three items.
                if (items.size() > 2) {
                    // Example: five items give 3, two items give 2, an empty list gives 0.
                    return 3;
                }
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored; the holder class depends only on type, and both
        // classes wrap the same inflated BackgroundItemBinding.
        switch (type) {
            case 0:
                return new BackgroundHolder(BackgroundItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            default:
                return new BackgroundGridHolder(BackgroundItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0:
                // Card visibility and badge are reset on every bind because holders are recycled.
                BackgroundHolder holder2 = (BackgroundHolder) holder;
                holder2.binding.cardView.setVisibility(View.VISIBLE);
                BackgroundItemBinding itemBinding = holder2.binding;
                itemBinding.badgeView.setVisibility(View.GONE);
                BGImgListModel item = (BGImgListModel) items.get(position);
                // Glide shows img_placeholder until the image from the item's URL arrives.
                com.bumptech.glide.Glide.with(context).load(item.getBack_img_url()).placeholder(R.drawable.img_placeholder).into(itemBinding.imageView);
                // The click handler gets code 5, this adapter and the bound item; the grid branch
                // below passes 17 instead.
                itemBinding.imageView.setOnClickListener(new ListItemClickDispatcher(5, this, item));
                return;
            default:
                // This cast holds only because onCreateViewHolder returns BackgroundGridHolder for
                // every type other than 0.
                BackgroundGridHolder holder3 = (BackgroundGridHolder) holder;
                holder3.binding.cardView.setVisibility(View.VISIBLE);
                BackgroundItemBinding itemBinding2 = holder3.binding;
                itemBinding2.badgeView.setVisibility(View.GONE);
                BGImgListModel model = (BGImgListModel) items.get(position);
                com.bumptech.glide.Glide.with(context).load(model.getBack_img_url()).placeholder(R.drawable.img_placeholder).into(itemBinding2.imageView);
                itemBinding2.imageView.setOnClickListener(new ListItemClickDispatcher(17, this, model));
                return;
        }
    }
}
