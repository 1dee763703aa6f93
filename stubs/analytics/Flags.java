// Stand-in for Firebase Analytics' feature flags, as app/messaging2/DelayedStartTask reads three of them.
package analytics;

public final class Flags {
    public static Flags resetOnNewSession;
    public static Flags markAppInBackground;
    public static Flags sessionReferrer;
}
