// Stand-in for javax.inject.Provider, as app/messaging2's factories read it.
package app.messaging2;

public interface Provider {
    Object get();
}
