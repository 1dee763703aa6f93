// Stand-in for kotlin.Unit, as flow/EmptyCollector returns its instance.
package results;

public final class VoidResult {
    public static VoidResult instance;
}
