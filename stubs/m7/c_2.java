// Stand-in for FirebaseCrashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics) under
// the R8 name MyApplication uses: field a = its CrashlyticsCore (q7.r_2). Nothing is reported.
package m7;

import d7.g_2;

import q7.r_2;

public class c_2 {

    public final r_2 a;

    public c_2(g_2 app) {
        this.a = new r_2(app);
    }
}
