package app.sticker;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import app.sticker2.FlipClickListener;

import go.app.ailogomaker.activity.LogoCreateActivity;

/**
 * Removes the clicked view from its parent once the animation ends, so it stays visible while the
 * animation runs.
 */
public final class RemoveViewAnimationListener implements Animation.AnimationListener {
    // 0 when target is a StickerClickListener, otherwise a FlipClickListener.
    public final int mode;
    public final View.OnClickListener target;

    public RemoveViewAnimationListener(View.OnClickListener onClickListener, int mode) {
        this.mode = mode;
        this.target = onClickListener;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // Mode 0 casts the target to StickerClickListener and any other mode to FlipClickListener.
        // A mismatched pair throws ClassCastException.
        if (mode == 0) {
            StickerClickListener stickerClickListener = (StickerClickListener) this.target;
            ((ViewGroup) stickerClickListener.target.getParent()).removeView(stickerClickListener.target);
            replaceDeleteSnapshot(stickerClickListener.target.callback);
            return;
        }
        FlipClickListener flipClickListener = (FlipClickListener) this.target;
        ((ViewGroup) flipClickListener.target.getParent()).removeView(flipClickListener.target);
        replaceDeleteSnapshot(flipClickListener.target.stickerListener);
    }

    /**
     * The delete button deselects the layer and asks the editor to delete the selection, which
     * records an undo snapshot while the layer is still on the canvas; the layer goes only now.
     * That snapshot is replaced by one of the canvas without the layer, so undo brings it back.
     */
    public static void replaceDeleteSnapshot(Object listener) {
        if (listener instanceof LogoCreateActivity) {
            LogoCreateActivity activity = (LogoCreateActivity) listener;
            if (!activity.undoStack.isEmpty()) {
                activity.undoStack.remove(activity.undoStack.size() - 1);
            }
            activity.pushUndoState();
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
