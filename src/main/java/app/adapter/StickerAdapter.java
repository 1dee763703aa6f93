/*
 * Shows a grid of link entries of three kinds: a null entry becomes a clickable row, an entry with
 * sticker_type 1 becomes an underlined text link, and any other entry becomes a square sticker
 * image loaded with Glide. The constructor installs a span lookup, so that the first two kinds
 * span four cells, and sizes sticker cells from the screen width. Taps go to an
 * ActionClickListener or a LinkActionListener built with this adapter.
 */
package app.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import actions.ActionClickListener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import config.AppConfig;
import go.app.ailogomaker.R;
import go.app.ailogomaker.model.AddLinksModel;
import app.dialog.callbacks.LinkActionListener;
import app.state.DelayedActionTask;

import java.util.ArrayList;

public final class StickerAdapter extends RecyclerView.Adapter {


    public final Activity activity;
    /**
     * Entries are AddLinksModel objects or null; the list is the caller's own, not a copy.
     */
    public final ArrayList items;
    /**
     * Sticker cell size in pixels, 0 until computed; onBindViewHolder applies it only when both
     * sizes are positive.
     */
    public float itemWidth;
    public float itemHeight;
    public final DelayedActionTask clickListener;


    public StickerAdapter(Activity activity, ArrayList items, RecyclerView recyclerView, DelayedActionTask interfaceClass) {
        this.itemWidth = 0.0f;
        this.itemHeight = 0.0f;

        this.activity = activity;
        this.items = items;
        clickListener = interfaceClass;
        int size = items.size();
        // The span lookup is installed only when the list uses a GridLayoutManager; with another
        // manager type the cast throws ClassCastException.
        if (recyclerView != null) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            if (gridLayoutManager != null) {
                gridLayoutManager.setSpanSizeLookup(new StickerSpanSizeLookup(this));
            }
        }
        // Square sticker cells: screen width minus margins, split over the columns
        if (AppConfig.isActivityValid(activity)) {
            float portraitMargin = 0.0f;
            float spanCount = 0.0f;
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (AppConfig.getScreenWidth(activity) > 0.0f) {
                    portraitMargin = 40.0f;
                    spanCount = 4.0f;
                }
                this.itemHeight = 0.0f;
            }
            float margin = 48.0f;
            float density = 0.0f;
            // Whenever the screen width is positive, this overrides the portrait values with the
            // grid's four columns.
            if (AppConfig.getScreenWidth(activity) > 0.0f) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                if (AppConfig.isActivityValid(activity)) {
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                }
                density = displayMetrics.density;
                spanCount = 4.0f;
                margin = 48.0f;
            }
            this.itemHeight = 0.0f;
            // Example: 1080 px at density 3 gives (1080 - 48*3) / 4 = 234, so cells are 234x234
            // px. With no positive width the result is NaN or non-positive.
            this.itemWidth = AppConfig.getScreenWidth(activity) - (margin * density);
            this.itemWidth /= spanCount;
            this.itemHeight = this.itemWidth;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        ArrayList list = this.items;
        // A null entry is type 2, the click row, and is never cast to AddLinksModel here.
        if (list.get(position) == null) {
            return 2;
        }
        // Example: sticker_type 1 maps to 0, a text link four cells wide; 2 or any other value
        // maps to 1, a single sticker cell.
        return ((AddLinksModel) list.get(position)).getSticker_type() == 1 ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 2) {
            // Rows are inflated with no parent, so each root view gets RecyclerView's default
            // layout params.
            return new ClickViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_addlink_text, null));
        }
        if (viewType == 0) {
            return new TextLinkViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_addlink_textsticker, null));
        }
        return new StickerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_addlink_sticker, null));
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        // For the type-2 row this is null, which is harmless because that branch never reads
        // model.
        AddLinksModel model = (AddLinksModel) this.items.get(index);
        // The click row gets an ActionClickListener with code 5; text links and stickers get a
        // LinkActionListener with code 1.
        if (viewHolder instanceof ClickViewHolder) {
            ((ClickViewHolder) viewHolder).clickView.setOnClickListener(new ActionClickListener(this, 5));
        } else if (viewHolder instanceof TextLinkViewHolder) {
            TextLinkViewHolder textHolder = (TextLinkViewHolder) viewHolder;
            textHolder.linkText.setText(model.getSticker_text());
            textHolder.linkText.getPaint().setUnderlineText(true);
            textHolder.linkText.setOnClickListener(new LinkActionListener(this, this, model, 1));
        } else {
            StickerViewHolder stickerHolder = (StickerViewHolder) viewHolder;
            // The size goes on the inner container, not the item view, and only when the
            // constructor computed a positive size.
            if (this.itemHeight > 0.0f && this.itemWidth > 0.0f) {
                View view = stickerHolder.container;
                if (view != null) {
                    view.getLayoutParams().width = (int) this.itemWidth;
                    stickerHolder.container.getLayoutParams().height = (int) this.itemHeight;
                    stickerHolder.container.requestLayout();
                    stickerHolder.container.invalidate();
                }
            }
            Glide.with(stickerHolder.stickerImage.getContext()).load(model.getSticker_img()).into(stickerHolder.stickerImage);
            viewHolder.itemView.setOnClickListener(new LinkActionListener(this, this, model, 1));
        }
    }

    @Override
    public final int getItemCount() {
        // Null entries are counted too, so the click row is included.
        return this.items.size();
    }

}
