// Stand-in for Gson's internal ObjectConstructor, as app/state/DelayedActionTask implements it.
package app.reflect;

public interface ObjectFactory {
    Object newEnumMap();
}
