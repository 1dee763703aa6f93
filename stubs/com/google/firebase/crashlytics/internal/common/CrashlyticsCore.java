// Stand-in for Crashlytics' CrashlyticsCore (com.google.firebase.crashlytics.internal.common),
// with the member MyApplication uses: the field dataCollectionArbiter.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.FirebaseApp;

public class CrashlyticsCore {

    public final DataCollectionArbiter dataCollectionArbiter;

    public CrashlyticsCore(FirebaseApp app) {
        this.dataCollectionArbiter = new DataCollectionArbiter(app);
    }
}
