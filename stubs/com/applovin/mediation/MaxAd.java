// Stand-in for AppLovin MAX's MaxAd (com.applovin:applovin-sdk); the app only receives it.
package com.applovin.mediation;

public interface MaxAd {
}
