// Stand-in for R8-merged code under the name k2.f_2: the ConnectivityManager.NetworkCallback that
// MyApplication registers on its first foreground (origin unknown; it reacts to nothing here).
package k2;

import android.content.Context;
import android.net.ConnectivityManager;

public final class f_2 extends ConnectivityManager.NetworkCallback {

    public final Context context;
    public final int kind;

    public f_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
