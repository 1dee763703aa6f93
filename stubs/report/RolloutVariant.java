// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant,
// as app/messaging/ResourceHub uses it (a type only).
package report;

public class RolloutVariant {
}
