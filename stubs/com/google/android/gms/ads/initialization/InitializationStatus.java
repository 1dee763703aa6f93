// Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads); the app only passes it on.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
