/*
 * Keeps pending topic operations in a queue backed by SharedPreferences and hands them out one at
 * a time. loadStore must run before the other methods, and all three methods synchronize on the
 * store, so a peek and a removal cannot interleave.
 */
package app.messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.messaging.SharedPreferencesQueue;
import com.google.firebase.messaging.TopicOperation;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class TopicsStore {

    /**
     * A shared slot that InstanceInitializer reads and replaces only while holding the TopicsStore
     * class lock.
     */
    public static WeakReference instanceRef;
    public final Executor executor;
    public final SharedPreferences sharedPreferences;
    public SharedPreferencesQueue queue;

    public TopicsStore(SharedPreferences sharedPreferences, ScheduledExecutorService executorService) {
        this.executor = executorService;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * loadStore must run first, because queue is null until then.
     */
    public final synchronized TopicOperation getNextOperation() {
        String string;
        string = queue.peek();
        Pattern pattern = TopicOperation.NAME_PATTERN;
        String[] parts;
        // Only the head entry is read, and it stays queued. It must split on "!" into exactly two
        // parts, so "a!b" gives an operation, while "a!b!c" or an empty head gives null.
        if (!TextUtils.isEmpty(string) && (parts = string.split("!", -1)).length == 2) {
            return new TopicOperation(parts[0], parts[1]);
        }
        return null;
    }

    public final synchronized void loadStore() {
        this.queue = SharedPreferencesQueue.createInstance(this.sharedPreferences, this.executor);
    }

    public final synchronized void removeOperation(TopicOperation operation) {
        // Only the operation's serialized value is passed on.
        this.queue.remove(operation.serializedValue);
    }
}
