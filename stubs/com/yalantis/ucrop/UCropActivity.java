// Stand-in for uCrop's crop screen com.yalantis.ucrop.UCropActivity (declared in the app's
// manifest). It has no screen: it decodes the input Uri (file or content), centre-crops it to the
// requested ratio (withAspectRatio, else the default of Options.setAspectRatioOptions, else the
// image's own), writes the output Uri in the requested format (JPEG 90 by default, like uCrop)
// and finishes with RESULT_OK and the output Uri, size and offsets, or with
// UCrop.RESULT_ERROR and the error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    public static final int DEFAULT_COMPRESS_QUALITY = 90;

    /**
     * Unlike uCrop, the user never sees a screen and cannot cancel, so the result is always
     * RESULT_OK or UCrop.RESULT_ERROR and never RESULT_CANCELED.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
            Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            if (input == null || output == null) {
                throw new NullPointerException("Both input and output Uri must be specified");
            }
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IOException("Cannot decode " + input);
            }
            int width = source.getWidth();
            int height = source.getHeight();
            int cropWidth = width;
            int cropHeight = height;
            float ratio = targetAspectRatio(intent);
            if (ratio > 0f) {
                if ((float) width / height > ratio) {
                    cropWidth = Math.max(1, Math.round(height * ratio));
                } else {
                    cropHeight = Math.max(1, Math.round(width / ratio));
                }
            }
            int offsetX = (width - cropWidth) / 2;
            int offsetY = (height - cropHeight) / 2;
            Bitmap cropped = Bitmap.createBitmap(source, offsetX, offsetY, cropWidth, cropHeight);
            String formatName = intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
            Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
            int quality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, DEFAULT_COMPRESS_QUALITY);
            try (OutputStream out = openOutput(output)) {
                if (!cropped.compress(format, quality, out)) {
                    throw new IOException("Cannot write " + output);
                }
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) cropWidth / cropHeight)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropWidth)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropHeight)
                    .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, offsetX)
                    .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, offsetY));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    /**
     * x / y of withAspectRatio, else of the default aspect ratio option; 0 keeps the image's own.
     */
    private static float targetAspectRatio(Intent intent) {
        float x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, -1f);
        float y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, -1f);
        float[] xs = intent.getFloatArrayExtra(UCrop.Options.EXTRA_ASPECT_RATIO_OPTIONS_X);
        float[] ys = intent.getFloatArrayExtra(UCrop.Options.EXTRA_ASPECT_RATIO_OPTIONS_Y);
        int selected = intent.getIntExtra(UCrop.Options.EXTRA_ASPECT_RATIO_SELECTED_BY_DEFAULT, 0);
        if (x < 0f || y < 0f) {
            if (xs == null || ys == null || selected >= xs.length) {
                return 0f;
            }
            x = xs[selected];
            y = ys[selected];
        }
        float ratio = x / y;
        return Float.isNaN(ratio) || Float.isInfinite(ratio) ? 0f : ratio;
    }

    private OutputStream openOutput(Uri output) throws IOException {
        if ("file".equals(output.getScheme())) {
            File file = new File(output.getPath());
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            return new FileOutputStream(file);
        }
        return getContentResolver().openOutputStream(output);
    }
}
