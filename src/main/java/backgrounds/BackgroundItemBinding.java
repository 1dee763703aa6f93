package backgrounds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import go.app.ailogomaker.R;

/**
 * Holds the views of item_background, one background or sticker thumbnail. The root is a
 * RatioRelativeLayout. Backgrounds show imageView inside cardView; stickers hide the card and show
 * stickerImage.
 */
public class BackgroundItemBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final ImageView stickerImage;

    /**
     * Private: instances come only from bind or inflate, so every field is non-null.
     */
    private BackgroundItemBinding(
        @NonNull RelativeLayout root, @NonNull CardView cardView, @NonNull ImageView imageView,
        @NonNull ImageView badgeView, @NonNull ImageView stickerImage
    ) {
        this.root = root;
        this.cardView = cardView;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.stickerImage = stickerImage;
    }

    @NonNull
    public static BackgroundItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent
    ) {
        // attachToRoot is false: the RecyclerView attaches the item itself.
        return bind(inflater.inflate(R.layout.item_background, parent, false));
    }

    @NonNull
    public static BackgroundItemBinding bind(@NonNull View root) {
        // Views are looked up in a fixed order, and id is updated before each lookup.
        int id = R.id.cv_item;
        CardView cardView = root.findViewById(id);
        if (cardView != null) {
            id = R.id.img_item;
            ImageView imageView = root.findViewById(id);
            if (imageView != null) {
                id = R.id.img_itemBadge;
                ImageView badgeView = root.findViewById(id);
                if (badgeView != null) {
                    id = R.id.img_itemSticker;
                    ImageView stickerImage = root.findViewById(id);
                    if (stickerImage != null) {
                        // The cast assumes item_background's root is a RelativeLayout; any other
                        // root throws ClassCastException here.
                        return new BackgroundItemBinding((RelativeLayout) root, cardView, imageView, badgeView, stickerImage);
                    }
                }
            }
        }
        // Reached only when a view of item_background is missing; id names the first one.
        throw new NullPointerException(
            "Missing required view with ID: " + root.getResources().getResourceName(id)
        );
    }

}
