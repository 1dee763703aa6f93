package go.app.ailogomaker.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.messaging2.DelayedStartTask;
import dialogs.ColorPickerDialog;

/**
 * Action codes: 0 and any unknown code go back, 1 opens the gallery (9072), 2 opens the camera
 * (9062), 3 opens the color picker.
 */
public final class BackgroundsClickListener implements View.OnClickListener {
    public final int action;
    public final BackgroundsActivity activity;

    public BackgroundsClickListener(BackgroundsActivity backgroundsActivity, int action) {
        this.action = action;
        this.activity = backgroundsActivity;
    }

    @Override
    public final void onClick(View view) {
        BackgroundsActivity backgroundsActivity = this.activity;
        switch (this.action) {
            default:
                backgroundsActivity.onBackPressed();
                return;
            case 3:
                new ColorPickerDialog(backgroundsActivity, backgroundsActivity.accentColor, false,
                        new DelayedStartTask(this, 16)).show();
                return;
            case 1: {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                backgroundsActivity
                        .startActivityForResult(Intent.createChooser(intent, "Select Picture"), 9072);
                return;
            }
            case 0:
                backgroundsActivity.onBackPressed();
                return;
            case 2: {
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // From API 24 the photo goes into internal files, older versions use external
                // storage. Both are handed out through the same FileProvider, so its paths must
                // cover both locations.
                if (Build.VERSION.SDK_INT >= 24) {
                    // Kept on the activity so the 9062 result handler can find the captured file.
                    backgroundsActivity.photoFile =
                            new File(backgroundsActivity.getFilesDir(), ".temp.jpg");
                } else {
                    backgroundsActivity.photoFile =
                            new File(Environment.getExternalStorageDirectory(), ".temp.jpg");
                }
                // "output" is the extra the camera app writes the full-size image to.
                intent.putExtra("output",
                        FileProvider.getUriForFile(backgroundsActivity,
                                backgroundsActivity.getApplicationContext().getPackageName() +
                                        ".provider", backgroundsActivity.photoFile));
                backgroundsActivity.startActivityForResult(intent, 9062);
            }
        }
    }


}
