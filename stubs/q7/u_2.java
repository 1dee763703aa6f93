// Stand-in for Crashlytics' DataCollectionArbiter (com.google.firebase.crashlytics.internal.common)
// under the R8 name and fields MyApplication uses: a = its SharedPreferences, b = the app, c = the
// task lock, d = the task completed once collection is on, e = d completed, f = set in the
// manifest, g = the collection setting (null = not set); a(Context) reads the manifest setting,
// b() tells whether collection is on.
package q7;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.TaskCompletionSource;

import d7.g_2;

public class u_2 {

    public static final String KEY = "firebase_crashlytics_collection_enabled";

    public final SharedPreferences a;
    public final g_2 b;
    public final Object c = new Object();
    public TaskCompletionSource<Void> d = new TaskCompletionSource<>();
    public boolean e;
    public boolean f;
    public Boolean g;

    public u_2(g_2 app) {
        this.b = app;
        this.a = app.a.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (a.contains(KEY)) {
            g = a.getBoolean(KEY, true);
        } else {
            g = a(app.a);
            f = g != null;
        }
        synchronized (c) {
            if (b()) {
                d.trySetResult(null);
                e = true;
            }
        }
    }

    /**
     * The manifest's meta-data firebase_crashlytics_collection_enabled, or null when absent.
     */
    public Boolean a(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey(KEY)) {
                return info.metaData.getBoolean(KEY);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    /**
     * isAutomaticDataCollectionEnabled: the setting, on when unset.
     */
    public synchronized boolean b() {
        return g == null || g;
    }
}
