package go.app.ailogomaker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import apiserver.ApiStandInServer;
import go.app.ailogomaker.activity.DiffLanguageActivity;
import go.app.ailogomaker.activity.IntroActivity;
import go.app.ailogomaker.activity.MainActivity;
import go.app.ailogomaker.activity.SplashScreen;

/**
 * The start command (README "Start"), not a test of any job: launches the app as Android does
 * (the manifest's Application, then the launcher SplashScreen) with the API stand-in server
 * running, lets the splash timers run, follows the screens the app opens (tapping Done on the
 * language screen and Next/Start on the intro, as a user would on a first run), then on the home
 * opens Create and a template, and saves a PNG of each screen under target/screens/. Run: mvn -o -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * This path is relative to the working directory.
     */
    private static final File SCREENS = new File("target/screens");
    /**
     * The running count is the file name prefix, so the PNGs sort in the order they were taken.
     */
    private int shots;

    @Test
    public void start() throws IOException {
        // The user allows what the app asks for (camera, media, notifications).
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.POST_NOTIFICATIONS);
        ApiStandInServer.start();
        Activity screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // 500 ms lets the splash draw once before its picture is taken.
        AppRun.idle(500);
        save(screen);
        // Together with the 500 ms before it, this makes 8000 ms, the same as AppRun.start().
        AppRun.idle(7500);
        // At most 8 hops before the walk must be on home.
        for (int i = 0; i < 8 && !(screen instanceof MainActivity); i++) {
            Activity next = AppRun.next(screen);
            if (next == null) {
                AppRun.idle(2000);
                next = AppRun.next(screen);
            }
            if (next == null) {
                throw new AssertionError("the app stopped on " + screen.getClass().getSimpleName());
            }
            screen = next;
            // Home gets 8000 ms for its lists to load before its picture; every other screen gets
            // 500.
            AppRun.idle(screen instanceof MainActivity ? 8000 : 500);
            save(screen);
            if (screen instanceof DiffLanguageActivity) {
                AppRun.click(screen, R.id.btnDone);
            } else if (screen instanceof IntroActivity) {
                IntroActivity intro = (IntroActivity) screen;
                // Next is tapped, one picture per page, until the last page shows Start.
                while (intro.binding.startButton.getVisibility() != View.VISIBLE) {
                    AppRun.click(intro, intro.binding.nextButton.getId());
                    save(intro);
                }
                AppRun.click(intro, intro.binding.startButton.getId());
            }
        }
        // Home: Create lists the server's backgrounds; a template thumbnail opens in the editor.
        AppRun.click(screen, R.id.ll_create);
        // Going to Create pauses home, as AppRun.next does for every screen.
        Activity create = AppRun.next(screen);
        AppRun.idle(6000);
        save(create);
        // The template thumbnail is looked up on home, not on Create, so the editor is taken from
        // the screens home started.
        screen.findViewById(R.id.img_posterThumb).performClick();
        AppRun.idle(6000);
        Activity editor = AppRun.next(screen);
        if (editor == null) {
            throw new AssertionError("the template did not open in the editor");
        }
        AppRun.idle(4000);
        save(editor);
        System.out.println("StartApp: " + shots + " screens saved under " + SCREENS.getAbsolutePath());
    }

    /** Draws the activity's window into a PNG named after the screen. */
    private void save(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The window's size comes from the qualifiers. At 360 x 640 dp and xhdpi (2 px per dp),
        // that is a 720 x 1280 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        // The file name is the shot number and the class name, for example "03-IntroActivity.png".
        File file = new File(SCREENS, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless; the platform ignores the quality argument for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("StartApp: " + file);
    }
}
