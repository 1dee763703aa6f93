/*
 * Holds one social-link row and looks up its icon image and its most-popular label once, so an
 * adapter can set them on each bind without searching again.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.R;

public final class SocialIconViewHolder extends RecyclerView.ViewHolder {

    public final ImageView socialIcon;
    public final TextView popularText;

    public SocialIconViewHolder(@NonNull View itemView) {
        super(itemView);
        socialIcon = itemView.findViewById(R.id.imgSocialIcon);
        popularText = itemView.findViewById(R.id.txt_op_most_popular);
    }
}
