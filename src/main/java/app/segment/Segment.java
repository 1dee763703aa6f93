/*
 * Mutable record of position, origin and bounds, ordered by bounds start; EMPTY is a shared frozen
 * instance with a null origin.
 */
package app.segment;

import ranges.Bounds;
import ranges.Origin;

public final class Segment implements Comparable {
  public static final Segment EMPTY = newEmpty();

  private static Segment newEmpty() {
    Segment result = new Segment(0L, null, new Bounds(0L, 0xffff));
    result.frozen = true;
    return result;
  }

  public long position;

  public Origin origin;

  public Bounds bounds;

  public boolean frozen = false;

  public Segment(
    long position,
    Origin origin,
    Bounds bounds) {
    this.position = position;
    this.origin = origin;
    this.bounds = bounds;
  }

  // Orders by bounds start; a null argument compares as greater.
  @Override
  public final int compareTo(Object obj) {
    // Only bounds.start counts: starts 5 and 9 give -1, and equal starts give 0; a non-Segment
    // argument throws ClassCastException.
    Segment that = (Segment) obj;
    return that == null || this.bounds.start < that.bounds.start ? -1 : this.bounds.start > that.bounds.start ? 1 : 0;
  }
}
