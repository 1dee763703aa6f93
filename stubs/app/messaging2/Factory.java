// Stand-in for Dagger's Factory (a javax.inject.Provider), as app/messaging2's factories implement it.
package app.messaging2;

public interface Factory {
    Object get();
}
