package app.sticker2;

import android.view.View;

/**
 * The name TextStickerView uses for its corner icons' click listener: FlipClickListener (0 flip,
 * 1 delete).
 */
public final class IconClickListener implements View.OnClickListener {
    public final FlipClickListener target;

    public IconClickListener(TextStickerView view, int mode) {
        this.target = new FlipClickListener(view, mode);
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
