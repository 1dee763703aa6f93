// Stand-in for Firebase Messaging's GmsRpc, as app/messaging/InstanceInitializer passes it on (a
// type only).
package com.google.firebase.messaging;

public class GmsRpc {
}
