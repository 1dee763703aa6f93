// Stand-in for the Firebase component that app/messaging2/ServiceFactory builds.
package ads;

import android.app.Application;

import app.messaging2.ServiceConfig;
import app.messaging2.TaskExecutor;

public class AdComponent {
    public AdComponent(Application application, ServiceConfig config, TaskExecutor executor, int kind) {
    }
}
