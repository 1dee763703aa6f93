// Stand-in for RemoteConfigComponent (com.google.firebase.remoteconfig.RemoteConfigComponent)
// under the R8 name MyApplication uses: b(namespace) = get(namespace), one FirebaseRemoteConfig
// (e9.b_2) per namespace.
package e9;

import d7.g_2;

import java.util.HashMap;

public class j_2 {

    public final g_2 app;
    private final HashMap<String, b_2> configs = new HashMap<>();

    public j_2(g_2 app) {
        this.app = app;
    }

    public synchronized b_2 b(String namespace) {
        b_2 config = configs.get(namespace);
        if (config == null) {
            config = new b_2(app, namespace);
            configs.put(namespace, config);
        }
        return config;
    }
}
