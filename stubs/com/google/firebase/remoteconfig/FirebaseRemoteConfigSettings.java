// Stand-in for FirebaseRemoteConfigSettings and its Builder
// (com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings): new Builder(),
// setMinimumFetchIntervalInSeconds(seconds), and new FirebaseRemoteConfigSettings(builder) as
// builder.build() makes it. Defaults as Firebase's: fetch timeout 60 s, minimum fetch interval 12 h.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {

        public long fetchTimeoutInSeconds = 60L;
        public long minimumFetchIntervalInSeconds = 12L * 60L * 60L;

        public Builder setMinimumFetchIntervalInSeconds(long minimumFetchIntervalInSeconds) {
            if (minimumFetchIntervalInSeconds < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + minimumFetchIntervalInSeconds + " is an invalid argument");
            }
            this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
            return this;
        }
    }
}
