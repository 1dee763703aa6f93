/*
 * Feeds a draggable layers list in which each row previews one canvas layer held by a LayerEntry.
 * Binding draws a picture of an image sticker from its live ImageView or, for a text sticker,
 * copies its text style and draws its background, then shows the lock state and hooks up the lock
 * icon. Rows keep their entry's id across drags because getUniqueItemId reads it from the entry.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragItemAdapter;
import go.app.ailogomaker.R;
import go.app.ailogomaker.view.ResizeTextView;
import bitmaps.BitmapLoader;
import layers.LayerEntry;
import app.dialog.callbacks.LinkActionListener;
import app.sticker.StickerView;
import app.sticker2.TextStickerView;

import java.util.ArrayList;

public final class LayerListAdapter extends DragItemAdapter {

    /**
     * Id of the row's handle view, which LayerViewHolder passes to the drag library together with
     * locked.
     */
    public final int swipeViewId;
    public final int layoutRes;
    public final boolean locked;
    public final Activity activity;
    /**
     * The rows (LayerEntry), the same list draglistview's adapter holds and reorders.
     */
    public ArrayList itemList;


    public LayerListAdapter(FragmentActivity activity, ArrayList layerModelList) {
        this.activity = activity;
        this.layoutRes = R.layout.item_listlayers;
        this.swipeViewId = R.id.img_swipe;
        this.locked = false;

        itemList = layerModelList;
        setItemList(layerModelList);
        notifyDataSetChanged();
    }

    /**
     * A row's id is the id its LayerEntry was given, so a row keeps it while it is dragged.
     */
    @Override
    public final long getUniqueItemId(int position) {
        return ((LayerEntry) this.itemList.get(position)).id;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new LayerViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutRes, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        LayerViewHolder holder = (LayerViewHolder) viewHolder;
        long id = this.getItemId(index);
        // The library's own bind runs first, so its per-row state is set before the preview below
        // is drawn.
        super.onBindViewHolder(holder, index);


        // The layer's live canvas view picks the branches below; StickerView and TextStickerView
        // are checked separately.
        View view = (View) ((LayerEntry) this.itemList.get(index)).view;

        try {
            if (view instanceof StickerView) {

                StickerView stickerView = (StickerView) view;
                // Child 0 of an image sticker is its ImageView, drawn at its on-screen size into
                // an ARGB bitmap.
                ImageView imageView = (ImageView) stickerView.getChildAt(0);
                // createBitmap throws when the ImageView has zero width or height. The catch below
                // then clears the row's image.
                Bitmap createdBitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
                imageView.draw(new Canvas(createdBitmap));

                // Entries 0 and 4 of the image matrix are its x and y scale, so width*values[0] by
                // height*values[4] is the drawable's drawn size.
                float[] matrixValues = new float[9];
                imageView.getImageMatrix().getValues(matrixValues);

                Drawable drawable = imageView.getDrawable();
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                int scaledHeight = Math.round(height * matrixValues[4]);


                // Crop the rendered view down to the scaled drawable, centred
                int x = (createdBitmap.getWidth() - Math.round(width * matrixValues[0])) / 2;
                int y = (createdBitmap.getHeight() - scaledHeight) / 2;

                // Example: a 300x300 view showing a 200x100 drawable at scale 1.2 gives a 240x120
                // crop taken from (30, 90).
                Bitmap croppedBitmap = Bitmap.createBitmap(createdBitmap, x, y, Math.round(matrixValues[0] * width), scaledHeight);

                holder.image.setImageBitmap(croppedBitmap);
                holder.image.setRotationY(imageView.getRotationY());
                // The entry is stored as the image's tag, and alpha goes back to 1 because a
                // text-sticker bind on a reused holder may have lowered it.
                holder.image.setTag(this.itemList.get(index));
                holder.image.setAlpha(1.0f);
                holder.autoFitText.setText(" ");

            }
            if (view instanceof TextStickerView) {

                // Child 1 of a text sticker is its ResizeTextView; its text, typeface and colours
                // are copied into the row, centred, with text no smaller than 10.
                holder.autoFitText.setText(((ResizeTextView) ((TextStickerView) view).getChildAt(1)).getText());
                holder.autoFitText.setTypeface(((ResizeTextView) ((TextStickerView) view).getChildAt(1)).getTypeface());
                holder.autoFitText.setTextColor(((ResizeTextView) ((TextStickerView) view).getChildAt(1)).getTextColors());
                holder.autoFitText.setGravity(Gravity.CENTER);
                holder.autoFitText.setMinTextSize(10.0f);


                // A non-zero background colour becomes a 150x150 solid bitmap; its alpha is the
                // stored 0-255 value scaled down, so 128 shows at about 0.5.
                if (((TextStickerView) view).getTextInfo().getBG_COLOR() != 0) {
                    Bitmap background = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
                    final Canvas canvas = new Canvas(background);
                    canvas.drawColor(((TextStickerView) view).getTextInfo().getBG_COLOR());
                    holder.image.setImageBitmap(background);

                    holder.image.setAlpha(((TextStickerView) view).getTextInfo().getBG_ALPHA() / 255.0f);


                } else {
                    // A drawable name of "0" means no background: a transparent drawable is set
                    // and the image is hidden with alpha 0.
                    if (((TextStickerView) view).getTextInfo().getBG_DRAWABLE().equals("0")) {
                        holder.image.setAlpha(1f);
                        holder.image.setImageResource(R.drawable.trans);
                        holder.image.setAlpha(0.0f);

                    } else {
                        // Otherwise the name is looked up as a drawable resource of this package,
                        // loaded and faded by the stored alpha.
                        Bitmap imageBitmap = BitmapLoader.loadBitmap(this.activity, this.activity.getResources().getIdentifier(((TextStickerView) view).getTextInfo().getBG_DRAWABLE(), "drawable", this.activity.getPackageName()));
                        holder.image.setImageBitmap(imageBitmap);
                        holder.image.setAlpha(((TextStickerView) view).getTextInfo().getBG_ALPHA() / 255.0f);

                    }
                }

            }
        } catch (Exception e) {
            // Any failure clears the image, so a recycled holder shows no other layer's preview.
            holder.image.setImageBitmap(null);
            e.printStackTrace();


        }

        // An unlocked layer shows icon_lock and a locked one icon_lock_selected; text stickers
        // follow the same rule below.
        boolean stickerTouchEnabled;
        if (view instanceof StickerView) {
            stickerTouchEnabled = ((StickerView) view).unlocked;
            if (stickerTouchEnabled) {
                holder.lockIcon.setImageResource(R.drawable.icon_lock);
            } else {
                holder.lockIcon.setImageResource(R.drawable.icon_lock_selected);
            }
        }

        if (view instanceof TextStickerView) {
            boolean textTouchEnabled = ((TextStickerView) view).unlocked;
            if (textTouchEnabled) {
                holder.lockIcon.setImageResource(R.drawable.icon_lock);
            } else {
                holder.lockIcon.setImageResource(R.drawable.icon_lock_selected);
            }
        }

        // A new listener with the adapter, layer view, holder and action code 2 replaces the old
        // one on every bind.
        holder.lockIcon.setOnClickListener(new LinkActionListener(LayerListAdapter.this, view, holder, 2));
    }

}
