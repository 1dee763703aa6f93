// Stand-in for Crashlytics' CrashlyticsCore (com.google.firebase.crashlytics.internal.common)
// under the R8 name MyApplication uses: field b = its DataCollectionArbiter (q7.u_2).
package q7;

import d7.g_2;

public class r_2 {

    public final u_2 b;

    public r_2(g_2 app) {
        this.b = new u_2(app);
    }
}
