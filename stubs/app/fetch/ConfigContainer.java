// Stand-in for Firebase Remote Config's ConfigContainer, as app/state/DelayedActionTask reads it.
package app.fetch;

import org.json.JSONArray;

public class ConfigContainer {
    public long fetchTime;
    public JSONArray rolloutsMetadata;
}
