/*
 * A factory that builds a new ads.AdComponent on each get call from the Application and
 * ServiceConfig supplied by its two providers, together with the shared executor in
 * ExecutorHolder.
 */
package app.messaging2;

import android.app.Application;

public final class ServiceFactory implements Factory {
    public final Provider appContext;
    public final Provider dependency;

    public ServiceFactory(androidx.fragment.app.ApplicationProvider appContext, Provider dependency) {
        this.appContext = appContext;
        this.dependency = dependency;
    }

    @Override
    public final ads.AdComponent get() {
        Application application = (Application) this.appContext.get();
        ServiceConfig config = (ServiceConfig) this.dependency.get();
        TaskExecutor executor = ExecutorHolder.instance;
        // Fails fast if the shared executor has not been set, before the component is built around
        // it.
        com.bumptech.glide.NullChecks.checkNotNullFromProvides(executor);
        return new ads.AdComponent(application, config, executor, 22);
    }
}
