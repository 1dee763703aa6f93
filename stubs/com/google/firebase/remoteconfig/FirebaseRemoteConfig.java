// Stand-in for FirebaseRemoteConfig (com.google.firebase.remoteconfig.FirebaseRemoteConfig): its
// executor runs each task at once on the calling thread; setConfigSettingsAsync keeps the settings
// in configSettings. Nothing is fetched.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {

    public final FirebaseApp firebaseApp;
    public final String namespace;
    public final Executor executor = Runnable::run;
    public volatile FirebaseRemoteConfigSettings configSettings;

    public FirebaseRemoteConfig(FirebaseApp firebaseApp, String namespace) {
        this.firebaseApp = firebaseApp;
        this.namespace = namespace;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The task is already complete on return, unlike Firebase's, which runs it on a background
        // executor.
        return Tasks.call(executor, () -> {
            configSettings = settings;
            return null;
        });
    }
}
