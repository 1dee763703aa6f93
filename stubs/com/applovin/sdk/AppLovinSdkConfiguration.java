// Stand-in for the AppLovin SDK's AppLovinSdkConfiguration; the app only receives it.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
