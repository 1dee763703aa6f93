/*
 * Handles clicks on a sticker's controls. Mode 0 mirrors the sticker's text view around its
 * vertical axis, and any other mode starts the sticker's removal animation and asks the activity
 * to delete the selected item.
 */
package app.sticker2;

import android.view.View;

import app.sticker.RemoveViewAnimationListener;

import go.app.ailogomaker.activity.LogoCreateActivity;

public final class FlipClickListener implements View.OnClickListener {
    // 0 flips the text horizontally, any other value removes the sticker
    public final int mode;
    public final TextStickerView target;

    public FlipClickListener( TextStickerView target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick( View view) {
            final TextStickerView sticker = this.target;
            switch (this.mode) {
                case 0: {
                    // Toggle rule: exactly -180 becomes 0, and any other value, including a
                    // partial angle, becomes -180.
                    float rotationY = sticker.textView.getRotationY() == -180.0F ? 0.0F : -180.0F;
                    sticker.textView.setRotationY(rotationY);
                    sticker.textView.invalidate();
                    sticker.requestLayout();
                    // A flip is reported through onTouchMoveUpClick in the same way as a finished
                    // drag.
                    TouchMoveUpListener flipListener = sticker.stickerListener;
                    if (flipListener != null) {
                        flipListener.onTouchMoveUpClick(sticker);
                    }
                    return;
                }
                default: {
                    // One animation object is started on both the text and background views. The
                    // sticker is flagged as removing and its border is hidden before
                    // deleteSelected runs.
                    sticker.zoomInAnimation.setAnimationListener(new RemoveViewAnimationListener(this, 1));
                    sticker.textView.startAnimation(sticker.zoomInAnimation);
                    sticker.backgroundView.startAnimation(sticker.zoomInAnimation);
                    sticker.removing = true;
                    sticker.setBorderVisibility(false);
                    TouchMoveUpListener removeListener = sticker.stickerListener;
                    if (removeListener != null) {
                        ((LogoCreateActivity) removeListener).deleteSelected();
                    }
                    return;
                }
            }

    }
}
