/*
 * Wraps a deferred call that scrolls the activity to the given view. Both taskId branches call
 * stickerScrollView in the same way, so the id does not change the result.
 */
package go.app.ailogomaker.activity;

import android.view.View;

public final class StickerScrollRunnable implements Runnable {
    public final LogoCreateActivity activity;
    public final View view;
    public final int taskId;
    public StickerScrollRunnable(LogoCreateActivity activity, View view, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
        this.view = view;
    }
    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                activity.stickerScrollView(view);
                break;
            default:
                activity.stickerScrollView(view);
                break;
        }
    }
}
