package go.app.ailogomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import go.app.ailogomaker.AppRun;
import go.app.ailogomaker.R;

/** The user's and the system's steps on the picker screens, shared by their tests. */
final class PickerSteps {

    private PickerSteps() {
    }

    /** Home's Create button. */
    static CreateActivity create(MainActivity home) {
        AppRun.click(home, R.id.ll_create);
        CreateActivity create = (CreateActivity) AppRun.next(home);
        AppRun.idle(1000);
        return create;
    }

    /** Home, Create, a gallery image cropped, then the editor the app opens. */
    static LogoCreateActivity editor() {
        CreateActivity create = create(AppRun.home());
        AppRun.click(create, R.id.img_gallery);
        answerGallery(create, 400, 240);
        // The crop screen that the gallery answer opened hands its result back to Create, which
        // then starts the editor.
        AppRun.returnResult(create, AppRun.next(create));
        LogoCreateActivity editor = (LogoCreateActivity) AppRun.next(create);
        AppRun.idle(1000);
        return editor;
    }

    /** The gallery picker answers the app's GET_CONTENT chooser (request 9072) with a width x height image. */
    static void answerGallery(Activity activity, int width, int height) {
        // The GET_CONTENT intent is wrapped in a chooser, so the actual pick request is read from
        // the chooser's EXTRA_INTENT.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9072, chooser.requestCode);
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        File picture = new File(activity.getCacheDir(), "gallery.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            image(width, height).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // The result is matched to the request through the chooser intent, so it arrives with
        // request code 9072.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppRun.idle(500);
    }

    /** The camera app answers the app's IMAGE_CAPTURE (request 9062): a width x height photo written to its output Uri. */
    static void answerCamera(Activity activity, int width, int height) {
        answerCamera(activity, activity, width, height);
    }

    /** The same, with the answer going to the screen that stands in for the asking one (rebuilt by the system meanwhile). */
    static void answerCamera(Activity activity, Activity answered, int width, int height) {
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9062, capture.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera writes to the EXTRA_OUTPUT Uri the app gave it and returns no data, so the
        // result intent below is null.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            image(width, height).compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // When the asking screen was rebuilt, the result must reach the new instance, not the one
        // that started the camera.
        shadowOf(answered).receiveResult(capture.intent, Activity.RESULT_OK, null);
        AppRun.idle(500);
    }

    /** OK on the colour picker the app shows (its starting colour). */
    static void pickColour() {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no colour picker", picker);
        // The positive button accepts the picker's starting colour unchanged.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(500);
    }

    /** The image in a file:// Uri string or path (a query such as ?requireOriginal=1 is not part of it). */
    static Bitmap decode(String uriOrPath) {
        String path = uriOrPath.startsWith("file:") ? Uri.parse(uriOrPath).getPath() : uriOrPath;
        try (FileInputStream in = new FileInputStream(path)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            assertNotNull("not an image: " + path, bitmap);
            return bitmap;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Bitmap image(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A solid colour, so anything drawn over the picture differs from every one of its pixels.
        bitmap.eraseColor(Color.GREEN);
        return bitmap;
    }
}
