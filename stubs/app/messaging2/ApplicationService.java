// Stand-in for the Firebase component that app/messaging2/ApplicationFactory builds from the Application.
package app.messaging2;

import android.app.Application;

public class ApplicationService {
    public ApplicationService(Application application) {
    }
}
