/*
 * Builds a Firebase Messaging TopicsSubscriber each time call runs, sharing one TopicsStore across
 * all subscribers built this way. The store sits in the static weak slot on TopicsStore, and this
 * class reads and replaces that slot only while holding the TopicsStore class lock. The store is
 * reused while something still holds it strongly; otherwise a new one is made, loaded and
 * published before it is handed to the subscriber.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.GmsRpc;
import com.google.firebase.messaging.Metadata;
import com.google.firebase.messaging.TopicsSubscriber;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Builds the TopicsSubscriber, first obtaining the process-wide TopicsStore.
 */
public final class InstanceInitializer implements Callable {

    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final FirebaseMessaging messaging;
    public final Metadata metadata;
    public final GmsRpc rpc;

    public InstanceInitializer(Context context, GmsRpc rpc, FirebaseMessaging messaging, Metadata metadata, ScheduledThreadPoolExecutor scheduler) {
        this.context = context;
        this.scheduler = scheduler;
        this.messaging = messaging;
        this.metadata = metadata;
        this.rpc = rpc;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledExecutorService scheduler = this.scheduler;
        FirebaseMessaging messaging = this.messaging;
        Metadata metadata = this.metadata;
        GmsRpc rpc = this.rpc;
        TopicsStore store;
        // Reuse the shared store while it is still referenced, else create and remember a new one.
        synchronized (TopicsStore.class) {
            // The weak reference lets the store be collected once no subscriber holds it, so a
            // cleared reference is handled the same way as no reference at all.
            Reference reference = TopicsStore.instanceRef;
            if (reference != null) {
                store = (TopicsStore) reference.get();
            } else {
                store = null;
            }
            if (store == null) {
                // The preferences file name is fixed, so every store created here reads and writes
                // the same private file.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                store = new TopicsStore(sharedPreferences, scheduler);
                // The store is loaded before it is published or used, because getNextOperation
                // reads a queue that stays null until loadStore runs.
                store.loadStore();
                TopicsStore.instanceRef = new WeakReference<>(store);
            }
        }
        return new TopicsSubscriber(messaging, metadata, store, rpc, context, scheduler);
    }
}
