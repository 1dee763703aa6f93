// Stand-in for Firebase Messaging's Metadata, as app/messaging/InstanceInitializer passes it on (a type
// only).
package app.messaging;

public class ItemBindClickListener {
}
