package com.yalantis.ucrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;

import com.yalantis.ucrop.model.AspectRatio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * The uCrop stand-in, started the way CreateActivity starts it after a gallery pick (PNG, white
 * toolbar, free-style crop, the eight preset ratios with 1:1 selected, no withAspectRatio), and the
 * way BackgroundsActivity / ImageLoaderTask start it (withAspectRatio from the chosen "w:h").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UCropStandInTest {

    /** A plain host that keeps what onActivityResult receives. */
    public static class HostActivity extends Activity {
        int requestCode;
        int resultCode;
        Intent data;

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    @Test
    public void createActivityGalleryCropGivesTheSelectedSquare() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Uri source = Uri.fromFile(sourceImage(host, 400, 240));
        File outFile = new File(host.getFilesDir(), "crops/CropImageBG_Gallery" + System.currentTimeMillis() + ".png");
        Uri destination = MediaStore.setRequireOriginal(Uri.fromFile(outFile));

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setToolbarColor(Color.WHITE);
        options.setFreeStyleCropEnabled(true);
        options.setAspectRatioOptions(0, new AspectRatio("1:1", 1.0f, 1.0f), new AspectRatio("16:9", 16.0f, 9.0f), new AspectRatio("9:16", 9.0f, 16.0f), new AspectRatio("1.91:1", 800.0f, 418.0f), new AspectRatio("4:3", 4.0f, 3.0f), new AspectRatio("3:4", 3.0f, 4.0f), new AspectRatio("5:4", 5.0f, 4.0f), new AspectRatio("4:5", 4.0f, 5.0f));
        UCrop.of(source, destination).withOptions(options).start(host);

        runCropFor(host);

        assertEquals(UCrop.REQUEST_CROP, host.requestCode);
        assertEquals(Activity.RESULT_OK, host.resultCode);
        Uri output = UCrop.getOutput(host.data);
        assertEquals(destination, output);
        assertEquals(240, UCrop.getOutputImageWidth(host.data));
        assertEquals(240, UCrop.getOutputImageHeight(host.data));
        // CreateActivity's ratio: the output size in lowest terms.
        Bitmap cropped = decode(output, 240, 240);
        // The centre square of the left-red / right-blue source: red left of the middle, blue right.
        assertEquals(Color.RED, cropped.getPixel(60, 120));
        assertEquals(Color.BLUE, cropped.getPixel(180, 120));
    }

    @Test
    public void withAspectRatioWinsAndGivesThatRatio() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Uri source = Uri.fromFile(sourceImage(host, 400, 240));
        Uri destination = Uri.fromFile(new File(host.getFilesDir(), "CropImage_BG.png"));

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setToolbarColor(Color.WHITE);
        options.setFreeStyleCropEnabled(false);
        options.setAspectRatioOptions(0, new AspectRatio("1:1", 1f, 1f), new AspectRatio("16:9", 16f, 9f));
        UCrop.of(source, destination).withOptions(options).withAspectRatio(9, 16).start(host);

        runCropFor(host);

        assertEquals(Activity.RESULT_OK, host.resultCode);
        assertEquals(135, UCrop.getOutputImageWidth(host.data));
        assertEquals(240, UCrop.getOutputImageHeight(host.data));
        decode(UCrop.getOutput(host.data), 135, 240);
    }

    @Test
    public void unreadableSourceGivesResultError() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        UCrop.of(Uri.fromFile(new File(host.getFilesDir(), "missing.png")), Uri.fromFile(new File(host.getFilesDir(), "out.png")))
                .withAspectRatio(1, 1).start(host);

        runCropFor(host);

        assertEquals(UCrop.RESULT_ERROR, host.resultCode);
        assertNotNull(UCrop.getError(host.data));
    }

    /** Runs the crop activity the host started and hands its result back to the host. */
    private static void runCropFor(HostActivity host) {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, started.requestCode);
        assertEquals(UCropActivity.class.getName(), started.intent.getComponent().getClassName());
        ActivityController<UCropActivity> crop = Robolectric.buildActivity(UCropActivity.class, started.intent).create();
        assertTrue(crop.get().isFinishing());
        ShadowActivity shadowCrop = shadowOf(crop.get());
        shadowOf(host).receiveResult(started.intent, shadowCrop.getResultCode(), shadowCrop.getResultIntent());
    }

    /** A width x height PNG: the left half red, the right half blue. */
    private static File sourceImage(Activity activity, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(0, 0, width / 2f, height, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(width / 2f, 0, width, height, paint);
        File file = new File(activity.getCacheDir(), "source.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Bitmap decode(Uri output, int width, int height) throws Exception {
        File file = new File(output.getPath());
        assertTrue(file + " exists", file.isFile());
        Bitmap bitmap;
        // decodeStream: decodeFile's close needs --add-opens java.base/java.io on the test JVM
        try (FileInputStream in = new FileInputStream(file)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        assertNotNull(bitmap);
        assertEquals(width, bitmap.getWidth());
        assertEquals(height, bitmap.getHeight());
        return bitmap;
    }
}
