/*
 * Runnable that, when run, passes its stored EventData to the target BaseActivity's handle method.
 */
package app.dispatch;

import event.EventData;

import base.BaseActivity;

public final class ActionRunner implements Runnable {
    public final int kind;
    public final BaseActivity target;
    public final EventData data;

    public ActionRunner(BaseActivity target, EventData data, int kind) {
        this.kind   = kind;
        this.target = target;
        this.data   = data;
    }

    @Override
    public final void run() {
        int kind   = this.kind;
        EventData data = this.data;
        BaseActivity target = this.target;
        // Every kind, 0 or any other, ends in the same target.handle(data) call.
        switch (kind) {
            case 0:
                target.handle(data);
                return;
            default:
                target.handle(data);
                return;
        }
    }
}
