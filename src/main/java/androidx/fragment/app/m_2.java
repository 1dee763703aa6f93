// Stand-in for the R8-relocated provider (scrambled name, not part of androidx.fragment) that
// app/messaging2/ApplicationFactory and ServiceFactory take as their Application provider.
package androidx.fragment.app;

import app.messaging2.Provider;

public class m_2 implements Provider {
    @Override
    public Object get() {
        return null;
    }
}
