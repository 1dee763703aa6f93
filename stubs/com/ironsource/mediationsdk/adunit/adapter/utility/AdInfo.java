// Stand-in for IronSource's AdInfo; the app only receives it.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
