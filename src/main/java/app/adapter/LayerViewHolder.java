/*
 * Holds one layers-list row: the preview image, the lock icon and the auto-fitting text view, each
 * found once by id. Its constructor hands the adapter's handle id and locked flag to the drag
 * library's holder.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.woxthebox.draglistview.DragItemAdapter;
import go.app.ailogomaker.R;
import go.app.ailogomaker.view.ResizeTextView;

public final class LayerViewHolder extends DragItemAdapter.ViewHolder {

    public final ImageView image;
    public final ImageView lockIcon;
    public final ResizeTextView autoFitText;


    public LayerViewHolder(LayerListAdapter adapter, View view) {
        super(view, adapter.swipeViewId, adapter.locked);
        image = view.findViewById(R.id.image1);
        lockIcon = view.findViewById(R.id.img_lock);
        autoFitText = view.findViewById(R.id.auto_fit_edit_text);
    }
}
