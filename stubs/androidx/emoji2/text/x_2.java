// Stand-in for FirebaseRemoteConfigSettings and its Builder
// (com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings), R8-merged under the name
// androidx.emoji2.text.x_2 (not part of emoji2): new x_2(4) = new Builder(),
// a(seconds) = setMinimumFetchIntervalInSeconds, new x_2(builder) = builder.build(). Defaults as
// Firebase's: fetch timeout 60 s, minimum fetch interval 12 h.
package androidx.emoji2.text;

public class x_2 {

    public final int kind;
    public long fetchTimeoutInSeconds = 60L;
    public long minimumFetchIntervalInSeconds = 12L * 60L * 60L;

    public x_2(int kind) {
        this.kind = kind;
    }

    public x_2(x_2 builder) {
        this.kind = builder.kind;
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public x_2 a(long minimumFetchIntervalInSeconds) {
        if (minimumFetchIntervalInSeconds < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + minimumFetchIntervalInSeconds + " is an invalid argument");
        }
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        return this;
    }
}
