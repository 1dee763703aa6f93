// Stand-in for Firebase Messaging's GmsRpc, as app/messaging/InstanceInitializer passes it on (a type
// only). Not utils.ShimmerUtils.
package support;

public class ShimmerUtils {
}
