/*
 * Binds StickersImgListsModel entries to thumbnail rows. Each bind hides the row's cardView, shows
 * stickerImage, and loads the model's thumbnail URL with Glide, showing a placeholder until the
 * image arrives. A tap is routed through a ListItemClickDispatcher that carries a code, 15 or 21
 * depending on mode, along with this adapter and the model. The host context must implement
 * OnStickersClickListener, which the constructor checks.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.R;
import go.app.ailogomaker.interfaceClass.OnStickersClickListener;
import go.app.ailogomaker.model.StickersImgListsModel;

import backgrounds.BackgroundItemBinding;

import java.util.ArrayList;

/**
 * Shows sticker thumbnails. Mode 0 is a preview of at most three; any other mode shows the full
 * list. Both use RatioHolder over a BackgroundItemBinding.
 */
public final class StickerThumbAdapter extends RecyclerView.Adapter {
    public final int mode;
    public final Context context;
    /**
     * Every entry must be a StickersImgListsModel, because the bind step casts each one.
     */
    public final ArrayList items;
    public final String label;
    public final OnStickersClickListener listener;

    public StickerThumbAdapter(Context context, ArrayList items, String label, int mode) {
        this.mode = mode;
        this.context = context;
        this.items = items;
        this.label = label;
        // Fails at construction time instead of at the first tap; the exception message starts
        // with the context's toString.
        if (!(context instanceof OnStickersClickListener)) {
            throw new RuntimeException(context.toString() + "Implementation OnStickersClickListener ");
        } else {
            this.listener = (OnStickersClickListener) context;
        }
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            // For example, two items give a count of 2, five give 3, and an empty list gives 0.
            case 0:
                // Preview mode shows at most three stickers
                return this.items.size() > 2 ? 3 : this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = this.context;
        switch (mode) {
            case 0: {
                RatioHolder ratioHolder = (RatioHolder) holder;
                // Visibility is set on every bind, so a recycled row always shows the sticker
                // image and never the card.
                ratioHolder.binding.cardView.setVisibility(View.GONE);
                ratioHolder.binding.stickerImage.setVisibility(View.VISIBLE);
                ArrayList arrayList = this.items;
                StickersImgListsModel stickersImgListsModel = (StickersImgListsModel) arrayList.get(position);
                com.bumptech.glide.Glide.with(context).load(stickersImgListsModel.getSticker_thumb_url()).placeholder(R.drawable.img_placeholder)
                        .into(ratioHolder.binding.stickerImage);

                // Passes code 15, this adapter and the tapped model to the dispatcher.
                ratioHolder.binding.stickerImage.setOnClickListener(new ListItemClickDispatcher(15, this, stickersImgListsModel));
                return;
            }
            default: {
                // The same steps as the preview branch; only the listener's first argument
                // differs.
                RatioHolder itemHolder = (RatioHolder) holder;
                itemHolder.binding.cardView.setVisibility(View.GONE);
                itemHolder.binding.stickerImage.setVisibility(View.VISIBLE);
                ArrayList arrayList = this.items;
                StickersImgListsModel stickersImgListsModel = (StickersImgListsModel) arrayList.get(position);
                com.bumptech.glide.Glide.with(context).load(stickersImgListsModel.getSticker_thumb_url()).placeholder(R.drawable.img_placeholder)
                        .into(itemHolder.binding.stickerImage);

                itemHolder.binding.stickerImage.setOnClickListener(new ListItemClickDispatcher(21, this, stickersImgListsModel));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored; the holder depends only on mode.
        switch (mode) {
            case 0:
                // Both modes inflate the same binding into the same holder class.
                return new RatioHolder(BackgroundItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            default:
                return new RatioHolder(BackgroundItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
    }
}
