// Stand-in for AppLovin MAX's MaxError; the app only receives it.
package com.applovin.mediation;

public interface MaxError {
}
