// Stand-in for Firebase Sessions' FirebaseSessionsDependencies, as session/SuspendState resumes its
// getRegisteredSubscribers (here collectSubscribers).
package session;

import coroutine.Continuation2;

public class SessionDependencies {
    public Object collectSubscribers(Continuation2 continuation) {
        return null;
    }
}
