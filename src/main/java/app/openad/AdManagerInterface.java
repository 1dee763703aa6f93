package app.openad;

import android.content.Intent;

public interface AdManagerInterface {
    void setLoadTimeout(int loadTimeout);
    boolean isShowing();
    void setListener(adcallback.AdListener2 listener);
    void onActivityResult(Intent data, boolean success);
    boolean isAdLoaded();
    void loadAd();
}
