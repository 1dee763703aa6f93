package app.init;

import android.content.Context;

import com.ironsource.sdk.service.b_2;
import com.ironsource.sdk.service.d_2;

// Builds the SDK value for the context and hands it to the callback.
public final class LoadTask implements Runnable {
    public final d_2 callback;
    public final Context context;
    public LoadTask(Context context,d_2 callback) {
        this.callback=callback;
        this.context=context;
    }
    @Override
    public final void run() {
        // Any exception from building or delivering the value is only printed, and the callback is
        // then never called.
        try {
            b_2 value=b_2.a(context);
            this.callback.a(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
