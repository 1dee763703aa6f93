// Stand-in for Firebase Analytics' measurement service, as app/messaging2/DelayedStartTask asks it.
package analytics;

public class MeasurementService {
    public boolean isEnabled() {
        return false;
    }
}
