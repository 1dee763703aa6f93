package adcallback;

/**
 * What happens after an interstitial closes, or at once when none is shown.
 */
public interface NextActionListener {
    /**
     * Runs when the ad is dismissed and also when it fails to show.
     */
    void onNextAction();
}
