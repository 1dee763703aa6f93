/*
 * Holds the views of the editor's layers panel plus one int, kind, all set once by the
 * constructor. The class does no lookup and no null check, so each field holds whatever the caller
 * passed. dragListView is a DragListView from the woxthebox library. rlNoText and tvNoLayers are
 * separate views beside it.
 */
package go.app.ailogomaker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.woxthebox.draglistview.DragListView;

/**
 * View binding of fragment_layers_list (the editor's layers panel). Fields
 * by view.
 */
public final class FragmentLayersListBinding {
    public final RelativeLayout rootView;
    public final View hintView;
    public final DragListView dragListView;
    public final ImageView imgLayers;
    public final CardView layFrame;
    public final RelativeLayout rlContainer;
    public final RelativeLayout rlNoText;
    public final TextView tvNoLayers;
    /**
     * Stored as given; nothing in this class reads it or limits its range.
     */
    public final int kind;

    /**
     * Arguments map one to one onto fields in order; root goes into rootView, and no field is
     * typed more narrowly than its parameter.
     */
    public FragmentLayersListBinding(RelativeLayout root, View hintView, DragListView dragListView, ImageView imgLayers, CardView layFrame,
                RelativeLayout rlContainer, RelativeLayout rlNoText, TextView tvNoLayers, int kind) {
        this.rootView = root;
        this.hintView = hintView;
        this.dragListView = dragListView;
        this.imgLayers = imgLayers;
        this.layFrame = layFrame;
        this.rlContainer = rlContainer;
        this.rlNoText = rlNoText;
        this.tvNoLayers = tvNoLayers;
        this.kind = kind;
    }
}
