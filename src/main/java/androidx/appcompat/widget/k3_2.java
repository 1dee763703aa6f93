// Stand-in for an R8-relocated interface under a scrambled name (not part of appcompat), as
// app/messaging2/DelayedStartTask implements it (not identified). Nothing calls through it.
package androidx.appcompat.widget;

/**
 * It has no methods, so implementing it adds no obligations.
 */
public interface k3_2 {
}
