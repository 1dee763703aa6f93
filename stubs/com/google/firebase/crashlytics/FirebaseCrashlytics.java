// Stand-in for FirebaseCrashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), with the
// member MyApplication uses: the field core, its CrashlyticsCore. Nothing is reported.
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public class FirebaseCrashlytics {

    public final CrashlyticsCore core;

    public FirebaseCrashlytics(FirebaseApp app) {
        this.core = new CrashlyticsCore(app);
    }
}
