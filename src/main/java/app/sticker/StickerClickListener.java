/*
 * Click handler for a sticker's buttons. The delete path animates the image out and removes the
 * sticker only when the animation ends; the flip path mirrors the image and reports the change to
 * the host.
 */
package app.sticker;

import android.view.View;

import go.app.ailogomaker.activity.LogoCreateActivity;

public final class StickerClickListener implements View.OnClickListener {
    // 0 deletes the sticker, otherwise it flips it horizontally.
    public final int mode;
    public final StickerView target;

    public StickerClickListener(StickerView stickerView, int mode) {
        this.mode = mode;
        this.target = stickerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (mode == 0) {
            // RemoveViewAnimationListener removes the sticker from its parent when zoomInAnim
            // ends, so the listener is set before the animation starts.
            this.target.zoomInAnim.setAnimationListener(new RemoveViewAnimationListener(this, 0));
            this.target.mainImage.startAnimation(this.target.zoomInAnim);
            this.target.firstAnimation = true;
            this.target.setBorderVisibility(false);
            StickerCallback stickerCallback = this.target.callback;
            if (stickerCallback != null) {
                ((LogoCreateActivity) stickerCallback).deleteSelected();
                return;
            }
            return;
        }
        // Toggles mirroring: a Y rotation of -180 goes to 0, and any other value goes to -180.
        if (this.target.mainImage.getRotationY() != -180.0f) {
            this.target.mainImage.setRotationY(-180.0f);
        } else {
            this.target.mainImage.setRotationY(0.0f);
        }
        this.target.mainImage.invalidate();
        this.target.requestLayout();
        StickerCallback stickerCallback2 = this.target.callback;
        if (stickerCallback2 != null) {
            stickerCallback2.onTouchMoveUpClick(this.target);
        }
    }
}
