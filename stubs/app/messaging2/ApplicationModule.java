// Stand-in for the Firebase component that app/messaging2/DelayedStartTask.get builds from the
// Application.
package app.messaging2;

import android.app.Application;

public class ApplicationModule {
    public ApplicationModule(Application application) {
    }
}
