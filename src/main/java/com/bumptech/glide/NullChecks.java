// Stand-in for merged null checks (not part of Glide), as app/messaging2/DelayedStartTask
// (checkNotNull) and app/messaging2/ServiceFactory (checkNotNullFromProvides) call them.
package com.bumptech.glide;

public final class NullChecks {
    public static void checkNotNull(Object value) {
    }

    /**
     * ServiceFactory calls this on provided values; DelayedStartTask uses checkNotNull.
     */
    public static void checkNotNullFromProvides(Object value) {
    }
}
