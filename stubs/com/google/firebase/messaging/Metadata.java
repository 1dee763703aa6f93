// Stand-in for Firebase Messaging's Metadata, as app/messaging/InstanceInitializer passes it on (a
// type only).
package com.google.firebase.messaging;

public class Metadata {
}
