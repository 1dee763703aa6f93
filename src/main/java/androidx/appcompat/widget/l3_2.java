// Stand-in for an R8-relocated interface under a scrambled name (not part of appcompat), as
// app/state/DelayedActionTask implements it; probably draglistview's drag-start callback. Nothing
// calls through it.
package androidx.appcompat.widget;

/**
 * It has no methods, so implementing it adds no obligations.
 */
public interface l3_2 {
}
