// Stand-in for FirebaseApp (com.google.firebase.FirebaseApp) under the R8 name MyApplication
// uses: f(Context) = initializeApp, c() = getInstance, b(Class) = get(component),
// a() = checkNotDeleted, field a = the application context. Its components are the stand-ins of
// FirebaseCrashlytics (m7.c_2) and RemoteConfigComponent (e9.j_2). No network.
package d7;

import android.content.Context;

import java.util.HashMap;

public class g_2 {

    private static g_2 instance;

    public final Context a;
    private final HashMap<Class<?>, Object> components = new HashMap<>();

    private g_2(Context applicationContext) {
        this.a = applicationContext;
    }

    /**
     * initializeApp: the default app of this application (a new Application, as in each
     * Robolectric test, gets a new one).
     */
    public static synchronized g_2 f(Context context) {
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.a != applicationContext) {
            instance = new g_2(applicationContext);
        }
        return instance;
    }

    /**
     * getInstance: the default app; f(Context) must have run.
     */
    public static synchronized g_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /**
     * get: the app's component of that type, made on first use; null for an unknown type.
     */
    public synchronized <T> T b(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == m7.c_2.class) {
                component = new m7.c_2(this);
            } else if (type == e9.j_2.class) {
                component = new e9.j_2(this);
            } else {
                return null;
            }
            components.put(type, component);
        }
        return type.cast(component);
    }

    /**
     * checkNotDeleted: the app is never deleted here.
     */
    public void a() {
    }
}
