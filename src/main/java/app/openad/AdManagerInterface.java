package app.openad;

import android.content.Intent;

public interface AdManagerInterface {
    void setLoadTimeout(int loadTimeout);
    boolean isShowing();
    void setListener(events.AdEventListener listener);
    void onActivityResult(Intent data, boolean success);
    boolean isAdLoaded();
    void loadAd();
}
