/*
 * Looks up the ratio layout and the delete, thumbnail and share icons of a saved-logo row once,
 * when the holder is created.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ritesh.ratiolayout.RatioRelativeLayout;

import go.app.ailogomaker.R;

public final class SavedLogoViewHolder extends RecyclerView.ViewHolder {
        public final RatioRelativeLayout ratioLayout;
        public final ImageView deleteIcon, thumbIcon, shareIcon;

        public SavedLogoViewHolder( View view) {
            // The ids must exist in the inflated layout; findViewById returns null for any that
            // are missing.
            super(view);

            deleteIcon = view.findViewById(R.id.img_delete);
            thumbIcon = view.findViewById(R.id.img_thumb);
            ratioLayout = view.findViewById(R.id.ratioRelativeLayout);
            shareIcon = view.findViewById(R.id.img_share);
        }
    }
