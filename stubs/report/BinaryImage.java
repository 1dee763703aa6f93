// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.Event.Application.Execution.BinaryImage,
// as app/messaging/ResourceHub builds it.
package report;

public class BinaryImage {
    public BinaryImage(Long baseAddress, Long size, String name, String uuid) {
    }
}
