package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import support.ShimmerUtils;

/**
 * Builds the TopicsSubscriber, first obtaining the process-wide TokenStore.
 */
public final class InstanceInitializer implements Callable {

    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final FirebaseMessaging messaging;
    public final ItemBindClickListener callbacks;
    public final ShimmerUtils config;

    public InstanceInitializer(Context context, ShimmerUtils config, FirebaseMessaging messaging, ItemBindClickListener callbacks, ScheduledThreadPoolExecutor scheduler) {
        this.context = context;
        this.scheduler = scheduler;
        this.messaging = messaging;
        this.callbacks = callbacks;
        this.config = config;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledExecutorService scheduler = this.scheduler;
        FirebaseMessaging messaging = this.messaging;
        ItemBindClickListener callbacks = this.callbacks;
        ShimmerUtils config = this.config;
        TokenStore token;
        // Reuse the shared store while it is still referenced, else create and remember a new one.
        synchronized (TokenStore.class) {
            // The weak reference lets the store be collected once no one holds it. Checking and
            // creating under the class lock means concurrent calls end up with one shared store.
            Reference reference = TokenStore.instanceRef;
            if (reference != null) {
                token = (TokenStore) reference.get();
            } else {
                token = null;
            }
            if (token == null) {
                // Mode 0 is MODE_PRIVATE. The store is loaded before it is published, so other
                // callers never see it unloaded.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                token = new TokenStore(sharedPreferences, scheduler);
                token.loadStore();
                TokenStore.instanceRef = new WeakReference<>(token);
            }
        }
        return new TopicsSubscriber(messaging, callbacks, token, config, context, scheduler);
    }
}
