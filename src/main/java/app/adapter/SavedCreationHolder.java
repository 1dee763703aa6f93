/*
 * Holds a row's thumbnail, delete and share image views and its RatioRelativeLayout, looked up
 * once by id in the constructor so bind code need not search again. A missing id leaves its field
 * null, and a ratioRelativeLayout view of another class throws ClassCastException.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ritesh.ratiolayout.RatioRelativeLayout;

import go.app.ailogomaker.R;

public final class SavedCreationHolder extends RecyclerView.ViewHolder {
    public final ImageView deleteView;
    public final RatioRelativeLayout ratioLayout;
    public final ImageView shareView;
    public final ImageView thumbView;

    public SavedCreationHolder(View itemView) {
        super(itemView);
        thumbView = (ImageView) itemView.findViewById(R.id.img_thumb);
        deleteView = (ImageView) itemView.findViewById(R.id.img_delete);
        shareView = (ImageView) itemView.findViewById(R.id.img_share);
        ratioLayout = (RatioRelativeLayout) itemView.findViewById(R.id.ratioRelativeLayout);
    }
}
