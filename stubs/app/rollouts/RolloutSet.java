// Stand-in for Firebase Remote Config's RolloutsState, as app/state/DelayedActionTask builds it.
package app.rollouts;

import java.util.Set;

public class RolloutSet {
    public RolloutSet(Set rollouts) {
    }
}
