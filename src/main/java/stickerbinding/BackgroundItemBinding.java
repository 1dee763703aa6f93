package stickerbinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

/**
 * The sticker grids' name for the thumbnail binding: the same layout (item_background) and the
 * same views as backgrounds.BackgroundItemBinding.
 */
public final class BackgroundItemBinding extends backgrounds.BackgroundItemBinding {

    private BackgroundItemBinding(
        @NonNull RelativeLayout root, @NonNull CardView cardView, @NonNull ImageView imageView,
        @NonNull ImageView badgeView, @NonNull ImageView stickerImage
    ) {
        super(root, cardView, imageView, badgeView, stickerImage);
    }

    @NonNull
    public static BackgroundItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent
    ) {
        backgrounds.BackgroundItemBinding views = backgrounds.BackgroundItemBinding.inflate(inflater, parent);
        return new BackgroundItemBinding(views.root, views.cardView, views.imageView, views.badgeView, views.stickerImage);
    }

}
