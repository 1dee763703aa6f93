// Stand-in for IronSource's IronSourceError; the app only receives it.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public IronSourceError(int errorCode, String errorMessage) {
    }
}
