/*
 * Holds a list row whose layClickView layout is looked up once, so StickerAdapter can attach its
 * click listener on each bind.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.R;

public final class ClickViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout clickView;

    public ClickViewHolder(@NonNull View itemView) {
        super(itemView);
        clickView = itemView.findViewById(R.id.layClickView);
    }
}
