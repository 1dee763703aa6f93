// Stand-in for Unity Ads' SCAR ad configuration, as app/state/DelayedActionTask casts to it (a type
// only).
package app.ads;

public class AdConfig {
}
