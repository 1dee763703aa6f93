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
            final TextStickerView this_ = this.target;
            switch (this.mode) {
                case 0: {
                    // Toggles the mirror: exactly -180 goes back to 0, and any other rotationY
                    // becomes -180.
                    float rotationY = this_.textView.getRotationY() == -180.0F ? 0.0F : -180.0F;
                    this_.textView.setRotationY(rotationY);
                    this_.textView.invalidate();
                    this_.requestLayout();
                    // The listener is told after the flip has been applied.
                    TouchMoveUpListener flipListener = this_.stickerListener;
                    if (flipListener != null) {
                        flipListener.onTouchMoveUpClick(this_);
                    }
                    return;
                }
                default: {
                    // One animation object runs on both text and background, so they animate
                    // together. removing is set at once, before the animation ends.
                    this_.removeAnimation.setAnimationListener(new RemoveViewAnimationListener(this, 1));
                    this_.textView.startAnimation(this_.removeAnimation);
                    this_.backgroundView.startAnimation(this_.removeAnimation);
                    this_.removing = true;
                    this_.setBorderVisibility(false);
                    TouchMoveUpListener removeListener = this_.stickerListener;
                    if (removeListener != null) {
                        ((LogoCreateActivity) removeListener).deleteSelected();
                    }
                    return;
                }
            }

    }
}
