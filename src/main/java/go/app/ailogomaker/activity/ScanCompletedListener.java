package go.app.ailogomaker.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * The name the PDF export uses for its media scan callback: MediaScanCompletedListener.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final MediaScanCompletedListener target = new MediaScanCompletedListener();

    @Override
    public void onScanCompleted(String path, Uri uri) {
        target.onScanCompleted(path, uri);
    }
}
