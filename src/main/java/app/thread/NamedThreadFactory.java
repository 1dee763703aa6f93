/*
 * Names each new thread "IronSourceThread-N", where N counts from 1 for each factory instance.
 */
package app.thread;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCount = new AtomicInteger();

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet is atomic, so threads created at the same time still get distinct
        // numbers.
        String name = String.format(Locale.ENGLISH, "%s-%d", Arrays.copyOf(new Object[]{"IronSourceThread", Integer.valueOf(this.threadCount.incrementAndGet())}, 2));
        return new Thread(r, name);
    }
}
