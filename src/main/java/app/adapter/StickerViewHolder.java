/*
 * Holds one sticker cell: the image that Glide fills, and the layMain container that
 * StickerAdapter resizes to its square cell, both looked up once by id.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.R;

public final class StickerViewHolder extends RecyclerView.ViewHolder {

    public final ImageView stickerImage;
    public final RelativeLayout container;

    public StickerViewHolder(@NonNull View itemView) {
        super(itemView);
        stickerImage = itemView.findViewById(R.id.imgLinkSticker);
        container = itemView.findViewById(R.id.layMain);
    }
}
