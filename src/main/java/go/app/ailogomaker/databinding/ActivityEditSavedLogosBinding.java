/*
 * Binds the views of the saved-designs screen. inflate reads the layout with no parent, then bind
 * looks up five views by id under the root, one at a time, and builds the holder only when all of
 * them are found. The activity passes getRoot to setContentView and sets listeners and visibility
 * through the fields.
 */
package go.app.ailogomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.R;

/**
 * Holds the views of activity_edit_saved_logos ("My designs").
 */
public final class ActivityEditSavedLogosBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgHome;

    @NonNull
    public final FrameLayout layoutAdNative;

    /** The grid of saved designs. */
    @NonNull
    public final RecyclerView logosRecycler;

    /** Shown when no design is saved. */
    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * Private, so a holder exists only through bind, after every view has been found; the fields
     * are never null and are not reassigned.
     */
    private ActivityEditSavedLogosBinding(
        @NonNull RelativeLayout root, @NonNull ImageView imgBack, @NonNull ImageView imgHome,
        @NonNull FrameLayout layoutAdNative, @NonNull RecyclerView logosRecycler,
        @NonNull LinearLayout emptyLayout
    ) {
        this.root = root;
        this.imgBack = imgBack;
        this.imgHome = imgHome;
        this.layoutAdNative = layoutAdNative;
        this.logosRecycler = logosRecycler;
        this.emptyLayout = emptyLayout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityEditSavedLogosBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the tree comes back unattached and the caller places the
        // root, as EditSavedLogosActivity does with setContentView.
        return bind(inflater.inflate(R.layout.activity_edit_saved_logos, null, false));
    }

    @NonNull
    public static ActivityEditSavedLogosBinding bind(@NonNull View root) {
        // Lookups run back, home, ad slot, grid, then empty state; if img_home and rv_savedLogos
        // are both absent, id still holds R.id.img_home at the throw.
        int id = R.id.img_back;
        ImageView imgBack = root.findViewById(id);
        if (imgBack != null) {
            id = R.id.img_home;
            ImageView imgHome = root.findViewById(id);
            if (imgHome != null) {
                id = R.id.layoutAdNative;
                FrameLayout layoutAdNative = root.findViewById(id);
                if (layoutAdNative != null) {
                    id = R.id.rv_savedLogos;
                    RecyclerView logosRecycler = root.findViewById(id);
                    if (logosRecycler != null) {
                        id = R.id.ll_empty;
                        LinearLayout emptyLayout = root.findViewById(id);
                        if (emptyLayout != null) {
                            // root is cast to RelativeLayout, so a layout with another root type
                            // fails here with a ClassCastException, not the missing-view error.
                            return new ActivityEditSavedLogosBinding((RelativeLayout) root, imgBack, imgHome,
                                layoutAdNative, logosRecycler, emptyLayout);
                        }
                    }
                }
            }
        }
        // Reached only when a view is missing; id names the first one.
        throw new NullPointerException(
            "Missing required view with ID: " + root.getResources().getResourceName(id)
        );
    }

}
