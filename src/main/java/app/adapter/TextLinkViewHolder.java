/*
 * Holds one text-link row and finds its link TextView once, so StickerAdapter can set the
 * underlined text and the click listener.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.R;

public final class TextLinkViewHolder extends RecyclerView.ViewHolder {

    public final TextView linkText;

    public TextLinkViewHolder(@NonNull View itemView) {
        super(itemView);
        linkText = itemView.findViewById(R.id.txtLink);
    }
}
