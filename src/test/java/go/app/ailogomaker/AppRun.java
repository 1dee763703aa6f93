package go.app.ailogomaker;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import apiserver.ApiStandInServer;
import go.app.ailogomaker.activity.CreateActivity;
import go.app.ailogomaker.activity.LogoCreateActivity;
import go.app.ailogomaker.activity.MainActivity;
import go.app.ailogomaker.activity.SplashScreen;

/**
 * Runs the app the way the host does for the tests: the API stand-in server, the launcher
 * activity from the manifest's Application, the main looper's timers, and each screen the app
 * starts by itself.
 */
public final class AppRun {

    private AppRun() {
    }

    /** Starts the launcher screen with the API stand-in running, and lets its timers run. */
    public static Activity start() {
        // Eight seconds of clock time lets the splash's timers run, so the screen it opens next is
        // already started when this returns.
        Activity splash = launch();
        idle(8000);
        return splash;
    }

    /**
     * Lets the main looper run for ms of clock time, pausing so the app's background threads
     * (Retrofit, Glide, AsyncTask) can post their results.
     */
    public static void idle(long ms) {
        // The clock moves in 100 ms steps, so ms is rounded up to a multiple of 100. For example,
        // 250 runs three steps, 300 ms in all. A value of zero or less runs no step, only the
        // final idle.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real 10 ms pause per step is what gives background threads wall time to post
                // their results. idle(8000) makes 80 steps, about 800 ms of real time.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is kept for the test runner, and the remaining steps still
                // run.
                Thread.currentThread().interrupt();
            }
        }
        // Runs whatever is due now without moving the clock any further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The screen the given one started last, created and resumed as the host would (which first
     * pauses the given one); null if none.
     */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        // This takes the intent off the shadow's queue. A second call on the same screen gives the
        // screen started before it, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The screen that started the next one is paused before the next one is created, the
            // order the host uses.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(from);
            // setup() takes the new screen through create, start, resume and visible.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle(1000);
            return activity;
        } catch (ClassNotFoundException e) {
            // A started screen whose class cannot be loaded fails the test rather than ending the
            // walk.
            throw new AssertionError(e);
        }
    }

    /** Follows the screens the app opens by itself from the given one until it shows a screen of the given class. */
    public static <T extends Activity> T followTo(Activity from, Class<T> screen) {
        Activity current = from;
        // At most 10 hops, so a cycle of screens fails instead of running forever. If from is
        // already of the wanted class, it is returned as is.
        for (int i = 0; i < 10 && !screen.isInstance(current); i++) {
            Activity next = next(current);
            if (next == null) {
                // Some screens start the next one only after a later timer or a background answer,
                // so there is one more 2000 ms wait before this gives up.
                idle(2000);
                next = next(current);
            }
            if (next == null) {
                throw new AssertionError("stopped on " + current.getClass().getSimpleName() + " before " + screen.getSimpleName());
            }
            current = next;
        }
        return screen.cast(current);
    }

    /** Taps a view of the activity, then lets the looper run. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            // The id's resource name is used so the failure says which view was missing.
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        idle(500);
    }

    /**
     * Clears androidx FileProvider's static cache of the roots it read, as a new app process
     * starts with none: the tests share one process, and each test has its own app files folder,
     * so roots kept from an earlier test refuse this test's files (the camera's output Uri).
     */
    public static void forgetFileProviderRoots() {
        try {
            // This reads a private static field by name. If the field is absent, the error fails
            // every launch.
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            synchronized (cache.get(null)) {
                ((java.util.Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Hands the result of a screen that has finished back to the screen that started it for a
     * result, through that screen's onActivityResult, as the host does; then lets the looper run.
     */
    public static void returnResult(Activity caller, Activity finished) {
        // Only a finished screen has a final result code and result intent to hand back.
        if (!finished.isFinishing()) {
            throw new AssertionError(finished.getClass().getSimpleName() + " has not finished");
        }
        // The finished screen's own intent is the one the caller started it with, which lets the
        // caller match the result to its request.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle(1000);
    }

    /** Starts the launcher screen with the API stand-in running, leaving its timers to the test. */
    public static SplashScreen launch() {
        // The server is up before the splash is built, so calls made from its first callbacks
        // reach it.
        ApiStandInServer.start();
        forgetFileProviderRoots();
        // A new process: no screen opened the next one yet, no answer to an update, no ad on screen.
        config.AppConfig.openedFrom = "";
        config.AppConfig.previousScreen = "";
        config.AppConfig.updateDeferred = false;
        MyApplication.isAdShowing = false;
        // The looper is not run here; start() or the test decides how long the timers get.
        return Robolectric.buildActivity(SplashScreen.class).setup().get();
    }

    /** Has the config data read again at the next start, as a new process does. */
    public static void freshProcess() {
        // Only the ad and config initialiser is reset here; launch() resets the other statics each
        // time.
        ads.AdInitializer.reset();
    }

    /** A later run of the app (first run done, what it asks for allowed): the splash, then home. */
    public static MainActivity home() {
        Context app = RuntimeEnvironment.getApplication();
        // With every permission granted, no permission prompt interrupts the walk to home.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS);
        // commit() writes before returning, so the splash already reads the first run as done.
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putBoolean("pref_first_time", false).commit();
        MainActivity main = followTo(start(), MainActivity.class);
        // Gives home 1500 ms for its own loads before the test uses it.
        idle(1500);
        return main;
    }

    /** Home's Create, a plain colour (OK in the colour picker), its crop, then the editor the app opens. */
    public static LogoCreateActivity newDesign(MainActivity home) {
        click(home, R.id.ll_create);
        // Fails with a cast error if Create is not the screen home starts.
        CreateActivity create = (CreateActivity) next(home);
        // The colour picker opens as an AlertDialog; tapping OK picks its colour.
        click(create, R.id.img_color);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(500);
        // The screen Create starts here is the crop. Its result goes back to Create, which then
        // starts the editor.
        returnResult(create, next(create));
        LogoCreateActivity editor = (LogoCreateActivity) next(create);
        idle(2000);
        return editor;
    }

    /** Turns on every ad stand-in's failure switch: no ad network loads. */
    public static void everyAdFails() {
        adsFail(true);
    }

    /** Turns off every ad stand-in's failure switch that a test turned on. */
    public static void adsLoadAgain() {
        adsFail(false);
    }

    private static void adsFail(boolean fail) {
        com.google.android.gms.ads.MobileAds.failLoads = fail;
        com.applovin.sdk.AppLovinSdk.failLoads = fail;
        com.applovin.sdk.AppLovinSdk.failMaxLoads = fail;
        com.facebook.ads.AudienceNetworkAds.failLoads = fail;
        com.unity3d.ads.UnityAds.failLoads = fail;
        com.ironsource.mediationsdk.IronSource.failLoads = fail;
    }
}
