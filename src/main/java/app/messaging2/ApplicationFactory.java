/*
 * A factory whose get call reads the Application from the wrapped provider and returns a new
 * ApplicationService built around it, so every call produces a fresh service.
 */
package app.messaging2;

import android.app.Application;

public final class ApplicationFactory implements Factory {
   public final Provider owner;

   public ApplicationFactory(androidx.fragment.app.ApplicationProvider owner) {
      this.owner = owner;
   }

   @Override
   public final ApplicationService get() {
      Application application = (Application) this.owner.get();
      return new ApplicationService(application);
   }
}
