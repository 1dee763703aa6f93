// Stand-in for R8-merged code (origin unknown) in package k2: the ConnectivityManager.NetworkCallback
// that MyApplication registers for internet-capable networks on its first foreground, with the
// merged class's kind; it reacts to nothing here.
package k2;

import android.content.Context;
import android.net.ConnectivityManager;

public final class InternetCallback extends ConnectivityManager.NetworkCallback {

    public final Context context;
    public final int kind;

    public InternetCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
