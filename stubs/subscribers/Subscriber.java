// Stand-in for Firebase Sessions' SessionSubscriber, as session/Dependency holds it (a type only).
package subscribers;

public interface Subscriber {
}
