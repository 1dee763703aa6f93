// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.Event.RolloutAssignment, as
// app/messaging/ResourceHub builds it.
package report;

public class RolloutAssignment {
    public RolloutAssignment(RolloutVariant variant, String parameterKey, String parameterValue, Long templateVersion) {
    }
}
