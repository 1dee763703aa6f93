// Stand-in for FirebaseApp (com.google.firebase.FirebaseApp), with the members MyApplication
// uses: initializeApp(Context), getInstance(), get(Class) (a component), checkNotDeleted() and the
// field applicationContext. Its components are the stand-ins of FirebaseCrashlytics and
// RemoteConfigComponent. No network.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;

public class FirebaseApp {

    private static FirebaseApp instance;

    public final Context applicationContext;
    private final HashMap<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * The default app of this application (a new Application, as in each Robolectric test, gets
     * a new one).
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // Never null here; Firebase returns null when no default options are found in resources.
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.applicationContext != applicationContext) {
            instance = new FirebaseApp(applicationContext);
        }
        return instance;
    }

    /**
     * The default app; initializeApp(Context) must have run.
     */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /**
     * The app's component of that type, made on first use; null for an unknown type.
     */
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == FirebaseCrashlytics.class) {
                component = new FirebaseCrashlytics(this);
            } else if (type == RemoteConfigComponent.class) {
                component = new RemoteConfigComponent(this);
            } else {
                return null;
            }
            components.put(type, component);
        }
        return type.cast(component);
    }

    /**
     * The app is never deleted here.
     */
    public void checkNotDeleted() {
    }
}
