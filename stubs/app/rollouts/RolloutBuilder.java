// Stand-in for Firebase Remote Config's RolloutAssignment builder, as app/state/DelayedActionTask fills
// it.
package app.rollouts;

public class RolloutBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long fetchTime;
    public int setFlags;

    /**
     * Null here; the real builder returns an assignment.
     */
    public Object build() {
        return null;
    }
}
