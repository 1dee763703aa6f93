package cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ritesh.ratiolayout.RatioRelativeLayout;

import go.app.ailogomaker.R;

/**
 * Binding of item_posterthumb, the template thumbnail card of the home lists (PosterAdapter) and
 * the "view all" grid (CategoryListAdapter). The root is the RatioRelativeLayout that the
 * adapters size to the template's ratio.
 */
public final class CardBinding {

    @NonNull
    public final RatioRelativeLayout root;

    @NonNull
    public final ImageView thumbImage;

    public CardBinding(@NonNull RatioRelativeLayout rootView, @NonNull ImageView thumbImage, int variant) {
        this.root = rootView;
        this.thumbImage = thumbImage;
    }

    @NonNull
    public RatioRelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false: the RecyclerView adds the returned root itself.
        View root = inflater.inflate(R.layout.item_posterthumb, parent, false);
        int id = R.id.img_posterThumb;
        // findChildViewById searches only below the root, so the root's own id never matches.
        ImageView thumbImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (thumbImage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast holds only while item_posterthumb's root is a RatioRelativeLayout.
        return new CardBinding((RatioRelativeLayout) root, thumbImage, 0);
    }
}
