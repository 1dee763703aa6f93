// Stand-in for Firebase Remote Config's ConfigGetParameterHandler, as app/state/DelayedActionTask calls
// it.
package app.fetch;

public class ParameterHandler {
    public String getValue(String key) {
        return null;
    }
}
