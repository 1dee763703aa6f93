// Stand-in for Firebase Sessions' SessionSubscriber.Name, as session/SuspendState holds it (a type only).
package session;

public class SubscriberKey {
}
