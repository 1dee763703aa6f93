package go.app.ailogomaker.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import callbacks.CallbackHandler;
import dialogs.ColorPickerDialog;

import java.io.File;

/**
 * One click handler per action: 0 and any unknown value go back, 1 picks an image, 2 takes a
 * photo, 3 opens the item picker.
 */
public final class CreateActivityClickListener implements View.OnClickListener {
    public final int action;
    public final CreateActivity activity;

    public CreateActivityClickListener(CreateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CreateActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // 9072 tells the activity's onActivityResult that this result came from the
                // gallery picker.
                activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 9072);
                return;
            case 2:
                Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                if (Build.VERSION.SDK_INT >= 24) {
                    // Every capture writes to the same ".temp.jpg", replacing the previous one.
                    // The file is kept on the activity.
                    activity.photoFile = new File(activity.getFilesDir(), ".temp.jpg");
                } else {
                    activity.photoFile = new File(Environment.getExternalStorageDirectory(), ".temp.jpg");
                }
                // The authority must match the FileProvider authority declared for this package,
                // and photoFile must lie under a path that provider exposes. Otherwise
                // getUriForFile throws IllegalArgumentException.
                intent2.putExtra("output", FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", activity.photoFile));
                activity.startActivityForResult(intent2, 9062);
                return;
            case 3:
                new ColorPickerDialog(activity, activity.accentColor, false, new CallbackHandler(this, 14)).show();
                return;
            default:
                activity.onBackPressed();
                return;
        }
    }
}
