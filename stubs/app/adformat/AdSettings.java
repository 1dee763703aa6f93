// Stand-in for a protobuf-lite message of the ads SDK whose protos app/adformat holds, as app/adformat/AdSettingsBuilder uses it: only getDefaultInstance().
package app.adformat;

import com.google.protobuf.GeneratedMessageLite;

public final class AdSettings extends GeneratedMessageLite {
    /**
     * Null here; a generated protobuf-lite message gives a non-null default instance.
     */
    public static AdSettings getDefaultInstance() {
        return null;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return null;
    }
}
