package cardbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * View binding of item_effect (an effect overlay thumbnail): the card root and its image.
 */
public final class CardBinding {
    public final View containerView;
    public final CardView cardView;
    public final ImageView imageView;
    public final int kind;
    public final int variant;

    /**
     * All views arrive already found; this class does no lookup or null checks.
     */
    public CardBinding(View containerView, CardView cardView, ImageView imageView, int kind, int variant) {
        this.containerView = containerView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.kind = kind;
        this.variant = variant;
    }
}
