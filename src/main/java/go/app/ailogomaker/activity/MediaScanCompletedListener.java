/*
 * Scan-completed callback that ignores the reported path and URI, so a finished media scan
 * triggers nothing.
 */
package go.app.ailogomaker.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
