// Stand-in for R8-merged code under the name q2.f_2: kind 4 is the Callable of
// FirebaseRemoteConfig.setConfigSettingsAsync(settings), which keeps the settings in the config.
package q2;

import androidx.emoji2.text.x_2;

import e9.b_2;

import java.util.concurrent.Callable;

public final class f_2 implements Callable<Void> {

    public final int kind;
    public final b_2 remoteConfig;
    public final x_2 settings;

    public f_2(int kind, b_2 remoteConfig, x_2 settings) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        if (kind == 4) {
            remoteConfig.configSettings = settings;
        }
        return null;
    }
}
