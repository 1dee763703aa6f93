// Stand-in for Facebook Audience Network's AdError; the app only receives it.
package com.facebook.ads;

public class AdError {
    /**
     * Drops both; the SDK's AdError returns them from getErrorCode and getErrorMessage.
     */
    public AdError(int errorCode, String errorMessage) {
    }
}
