// Stand-in for FirebaseRemoteConfig (com.google.firebase.remoteconfig.FirebaseRemoteConfig) under
// the R8 name MyApplication uses: field c = its executor (here it runs each task at once on the
// calling thread); the settings given through setConfigSettingsAsync (q2.f_2) are kept in
// configSettings. Nothing is fetched.
package e9;

import androidx.emoji2.text.x_2;

import d7.g_2;

import java.util.concurrent.Executor;

public class b_2 {

    public final g_2 app;
    public final String namespace;
    public final Executor c = Runnable::run;
    public volatile x_2 configSettings;

    public b_2(g_2 app, String namespace) {
        this.app = app;
        this.namespace = namespace;
    }
}
