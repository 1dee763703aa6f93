// Stand-in for IronSource's IronSourceThreadManager, as app/messaging/TaskDispatcher reads INSTANCE.
package com.ironsource.environment.thread;

public final class IronSourceThreadManager {
    public static IronSourceThreadManager INSTANCE;
}
