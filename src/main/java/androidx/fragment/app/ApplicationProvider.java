// Stand-in for the Application provider (not part of androidx.fragment) that
// app/messaging2/ApplicationFactory and ServiceFactory take.
package androidx.fragment.app;

import app.messaging2.Provider;

public class ApplicationProvider implements Provider {
    @Override
    public Object get() {
        // This always returns null, so anything taken from this provider is null.
        return null;
    }
}
