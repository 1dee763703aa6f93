package adcallback;

/**
 * What happens after an interstitial closes, or at once when none is shown (the code also names it
 * adhelper.NextActionListener, interstitial.InterstitialListener and app.navigation.NextActionCallback).
 */
public interface NextActionListener {
    void onNextAction();
}
