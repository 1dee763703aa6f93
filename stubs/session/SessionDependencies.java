// Stand-in for Firebase Sessions' FirebaseSessionsDependencies, as session/SuspendState resumes its
// getRegisteredSubscribers (here collectSubscribers).
package session;

import kotlin.coroutines.Continuation;

public class SessionDependencies {
    /**
     * Gives null here; Firebase Sessions' getRegisteredSubscribers suspends or returns the
     * subscriber map.
     */
    public Object collectSubscribers(Continuation continuation) {
        return null;
    }
}
