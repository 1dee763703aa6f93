// Stand-in for javax.inject.Provider as Google datatransport uses it in app/messaging/ResourceHub.get.
package provider;

public interface InstanceProvider {
    Object get();
}
