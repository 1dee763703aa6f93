// Stand-in for Unity Ads' SCAR ad loader, as app/state/DelayedActionTask imports it (a type only).
package app.scarads;

public class ScarAdLoader {
}
