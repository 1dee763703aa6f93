/*
 * Runnable with two jobs picked by mode: mode 0 hides the undo/redo progress bar and shows the
 * undo icon in LogoCreateActivity, and any other mode repeats a RepeatTouchListener's click.
 */
package app.ui;

import android.view.View;

import go.app.ailogomaker.activity.LogoCreateActivity;

import touch.RepeatTouchListener;

public final class ViewUpdateRunnable implements Runnable {
    public final int mode;
    public final Object payload;

    public ViewUpdateRunnable(Object payload, int mode) {
        this.mode= mode;
        this.payload= payload;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                LogoCreateActivity.instance.binding.progressBarUR.setVisibility(View.GONE);
                LogoCreateActivity.instance.binding.imgUndo.setVisibility(View.VISIBLE);
                return;
            default:
                // repeats the click and schedules itself again
                RepeatTouchListener payload = (RepeatTouchListener) this.payload;
                // It posts itself again before clicking, so the click fires once per interval
                // milliseconds for as long as this runnable stays queued on that handler.
                payload.handler.postDelayed(this, payload.interval);
                payload.clickListener.onClick(payload.view);
                return;
        }
    }
}
