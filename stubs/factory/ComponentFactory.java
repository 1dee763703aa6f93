// Stand-in for Google datatransport's Factory (a provider), as app/messaging/ResourceHub implements it.
package factory;

public interface ComponentFactory {
    Object get();
}
