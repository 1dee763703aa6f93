/*
 * Sticker source buttons: go back, take a photo with the camera, or pick an image from the
 * gallery. Both pickers use startActivityForResult, so results come back to StickersActivity under
 * request code 9062 for the camera and 9072 for the gallery.
 */
package go.app.ailogomaker.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

public final class StickersClickListener implements View.OnClickListener {
    public final int mode;
    public final StickersActivity activity;

    public StickersClickListener(StickersActivity stickersActivity, int mode) {
        this.mode = mode;
        this.activity = stickersActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        StickersActivity stickersActivity = this.activity;
        switch (mode) {
            case 0:
                stickersActivity.onBackPressed();
                return;
            case 1:
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // From Android N on, the temp file sits in app-private storage; older versions use
                // the external storage root. Either way the file is wrapped by the package's
                // ".provider" FileProvider.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    stickersActivity.cameraImageFile = new File(stickersActivity.getFilesDir(), ".temp.jpg");
                } else {
                    stickersActivity.cameraImageFile = new File(Environment.getExternalStorageDirectory(), ".temp.jpg");
                }
                // The "output" extra tells the camera to write the full image to cameraImageFile,
                // which the activity keeps so it can read the result.
                intent.putExtra("output", FileProvider.getUriForFile(stickersActivity, stickersActivity.getApplicationContext().getPackageName() + ".provider", stickersActivity.cameraImageFile));
                stickersActivity.startActivityForResult(intent, 9062);
                return;
            case 2:
                Intent galleryIntent = new Intent();
                galleryIntent.setType("image/*");
                galleryIntent.setAction("android.intent.action.GET_CONTENT");
                stickersActivity.startActivityForResult(Intent.createChooser(galleryIntent, "Select Pictures"), 9072);
                return;
            // Modes other than 1 and 2 act like back.
            default:
                stickersActivity.onBackPressed();
                return;
        }
    }
}
