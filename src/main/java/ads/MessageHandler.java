package ads;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class MessageHandler extends Handler {
    /**
     * Held weakly, so a pending message does not keep the dialog or drawable alive.
     */
    public final WeakReference  target;
    public final int mode;


    /**
     * Mode 1 is bound to the main looper, so handling runs on the UI thread.
     */
    public MessageHandler(pl.droidsonroids.gif.c_2 drawable) {
        super(Looper.getMainLooper());
        this.mode = 1;
        this.target = new WeakReference((Object)drawable);
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0:
            int what = message.what;
            // -1, -2 and -3 are the dialog button ids, and obj is the listener set up by
            // setButtonMessage. what 1 dismisses the dialog passed in obj.
            if (what != -3 && what != -2 && what != -1) {
                if (what == 1) {
                    ((DialogInterface)message.obj).dismiss();
                }
            } else {
                ((DialogInterface.OnClickListener)message.obj)
                    .onClick((DialogInterface)this.target.get(), message.what);
            }
            return;
            default:
                pl.droidsonroids.gif.c_2 drawable = (pl.droidsonroids.gif.c_2)this.target.get();
                if (drawable == null) {
                    return;
                }
                // -1 requests a redraw.
                if (message.what == -1) {
                    drawable.invalidateSelf();
                } else {
                    Iterator iterator = drawable.h.iterator();
                    if (iterator.hasNext()) {
                        util.Casts.check(iterator.next());
                        throw null;
                    }
                }
                return;
        }
    }

    /**
     * Mode 0 uses the calling thread's looper, so it must be built on a thread that has one.
     */
    public MessageHandler(DialogInterface dialog) {
        super();
        this.mode = 0;
        this.target = new WeakReference(dialog);
    }
}
