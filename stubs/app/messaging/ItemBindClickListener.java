// Stand-in for Firebase Messaging's Metadata, as app/messaging/InstanceInitializer passes it on (a type
// only). Not functions.ItemBindClickListener.
package app.messaging;

public class ItemBindClickListener {
}
