// Stand-in for RemoteConfigComponent (com.google.firebase.remoteconfig.RemoteConfigComponent),
// with the member MyApplication uses: get(namespace), one FirebaseRemoteConfig per namespace.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;

public class RemoteConfigComponent {

    public final FirebaseApp firebaseApp;
    private final HashMap<String, FirebaseRemoteConfig> configs = new HashMap<>();

    public RemoteConfigComponent(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    public synchronized FirebaseRemoteConfig get(String namespace) {
        FirebaseRemoteConfig config = configs.get(namespace);
        if (config == null) {
            // Unlike Firebase, a new namespace's config gets no fetch or storage handlers here.
            config = new FirebaseRemoteConfig(firebaseApp, namespace);
            configs.put(namespace, config);
        }
        return config;
    }
}
