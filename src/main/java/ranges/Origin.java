// Stand-in for the source type that app/segment/Segment holds (library not identified; a type only).
package ranges;

/**
 * It carries no state; only its type is used.
 */
public class Origin {
}
