// Stand-in for Google Mobile Ads' AdMobAdapter (play-services-ads); the app uses only its class literal.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
