/*
 * Pairs a Mutex with an optional Subscriber and gives them value equality. equals compares both
 * through Intrinsics.areEqual, which accepts nulls. hashCode is 31 times the mutex hash plus the
 * subscriber hash, or plus 0 when no subscriber is set, which agrees with equals.
 */
package session;

import subscribers.Subscriber;

import sync.Mutex;
import sync.SimpleMutex;

import kotlin.jvm.internal.Intrinsics;

public final class Dependency {

    public final Mutex mutex;

    /**
     * Starts null and can be reassigned, which changes the hash; it should not change while the
     * instance is a key in a hashed collection.
     */
    public Subscriber subscriber;

    public Dependency(SimpleMutex simpleMutex) {
        this.mutex = simpleMutex;
        this.subscriber = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        return Intrinsics.areEqual(this.mutex, dependency.mutex) && Intrinsics.areEqual(this.subscriber, dependency.subscriber);
    }

    public final int hashCode() {
        int hashCode = this.mutex.hashCode() * 31;
        Subscriber currentSubscriber = this.subscriber;
        return hashCode + (currentSubscriber == null ? 0 : currentSubscriber.hashCode());
    }

    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
