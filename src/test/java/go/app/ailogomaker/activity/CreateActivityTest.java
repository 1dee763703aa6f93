/*
 * Exercises CreateActivity from picking a background to opening LogoCreateActivity, with every
 * path cropped to 1:1. The screen starts a crop activity; editorBackground lets it answer, checks
 * the editor intent that follows, and decodes the image named by its profile extra. Further tests
 * cover a cancelled crop, a screen rebuilt while the camera is open, and ApiStandInServer being
 * stopped. With the server stopped, lists must show their offline panel and downloads must fail
 * without leaving the list. Those tests restart the server in finally so that later tests see it
 * running.
 */
package go.app.ailogomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import apiserver.ApiStandInServer;
import go.app.ailogomaker.AppRun;
import go.app.ailogomaker.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateActivityTest {

    @Test
    public void newDesignFromACategorysViewAllOpensTheEditorOnTheCroppedBackground() {
        CreateActivity create = PickerSteps.create(AppRun.home());

        RecyclerView categories = create.findViewById(R.id.rv_categoryList);
        categories.getChildAt(0).findViewById(R.id.tv_viewAll).performClick();
        // The grid for the tapped category replaces the list; its title and cells are read only
        // after the idle.
        AppRun.idle(500);
        assertEquals("Pastel", ((TextView) create.findViewById(R.id.tv_cateName)).getText().toString());
        RecyclerView grid = create.findViewById(R.id.rv_viewAllBackgrounds);
        // Category 0 is expected to be Pastel with three backgrounds.
        assertEquals(3, grid.getChildCount());
        // pastel2.png, 405 x 720
        grid.getChildAt(1).findViewById(R.id.img_item).performClick();
        AppRun.idle(2000);

        // 405 x 720 cropped to 1:1 keeps the shorter side: 405 x 405.
        Bitmap background = editorBackground(create);
        assertEquals(405, background.getWidth());
        assertEquals(405, background.getHeight());
    }

    @Test
    public void galleryCameraAndColourEachOpenTheEditorOnTheirCroppedImage() {
        MainActivity home = AppRun.home();

        CreateActivity create = PickerSteps.create(home);
        AppRun.click(create, R.id.img_gallery);
        // A 400 x 240 gallery image crops to 240 x 240.
        PickerSteps.answerGallery(create, 400, 240);
        Bitmap gallery = editorBackground(create);
        assertEquals(240, gallery.getWidth());
        assertEquals(240, gallery.getHeight());

        create = PickerSteps.create(home);
        AppRun.click(create, R.id.img_camera);
        // A 300 x 500 photo crops to 300 x 300.
        PickerSteps.answerCamera(create, 300, 500);
        Bitmap photo = editorBackground(create);
        assertEquals(300, photo.getWidth());
        assertEquals(300, photo.getHeight());

        create = PickerSteps.create(home);
        AppRun.click(create, R.id.img_color);
        PickerSteps.pickColour();
        Bitmap colour = editorBackground(create);
        // A picked colour becomes a 720 x 720 square filled with the colour that
        // PickerSteps.pickColour confirms.
        assertEquals(720, colour.getWidth());
        assertEquals(720, colour.getHeight());
        assertEquals(Color.parseColor("#4149b6"), colour.getPixel(360, 360));
    }

    @Test
    public void aPhotoTakenWhileTheScreenWasRebuiltStillOpensTheEditor() {
        CreateActivity create = PickerSteps.create(AppRun.home());
        AppRun.click(create, R.id.img_camera);
        // The system rebuilds the screen while the camera app is open.
        Bundle saved = new Bundle();
        // Saves state as the system would before destroying the activity; setup(saved) then
        // restores it into a new instance.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(create, saved);
        CreateActivity rebuilt = Robolectric.buildActivity(CreateActivity.class, create.getIntent()).setup(saved).get();

        // The camera request was started from the old instance, but its answer is delivered to the
        // rebuilt one, which has only what was saved in the Bundle.
        PickerSteps.answerCamera(create, rebuilt, 300, 500);
        assertEquals(300, editorBackground(rebuilt).getWidth());
    }

    @Test
    public void aCancelledCropLeavesTheScreenAsItWas() {
        CreateActivity create = PickerSteps.create(AppRun.home());
        RecyclerView categories = create.findViewById(R.id.rv_categoryList);
        // Tapping a cell, not View All, downloads it and starts the crop.
        categories.getChildAt(0).findViewById(R.id.img_item).performClick();
        AppRun.idle(2000);

        Activity crop = AppRun.next(create);
        // Delivers a cancel with no data as the crop's result.
        shadowOf(create).receiveResult(crop.getIntent(), Activity.RESULT_CANCELED, null);
        AppRun.idle(500);

        assertFalse(create.isFinishing());
        assertFalse(create.downloadDialog.isShowing());
        assertEquals(View.VISIBLE, create.findViewById(R.id.rl_mainContent).getVisibility());
        // Two category rows still on screen means the list was not cleared.
        assertEquals(2, categories.getChildCount());
        // Drains every intent the screen started; none may be the editor.
        for (Intent started; (started = shadowOf(create).getNextStartedActivity()) != null; ) {
            assertFalse("started " + started, LogoCreateActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void anApiFailureOnACategoryListShowsTheOfflinePanelWhoseRetryLoadsIt() {
        MainActivity home = AppRun.home();
        // Stopped before any screen is built, so the first category requests of all three screens
        // fail.
        ApiStandInServer.stop();
        try {
            CreateActivity create = PickerSteps.create(home);
            // The other two list screens, started as the editor starts them.
            BackgroundsActivity backgrounds = Robolectric.buildActivity(BackgroundsActivity.class,
                    new Intent(home, BackgroundsActivity.class).putExtra("isRatio", "1:1").putExtra("isActivityResult", true)).setup().get();
            StickersActivity stickers = Robolectric.buildActivity(StickersActivity.class, new Intent(home, StickersActivity.class)).setup().get();
            AppRun.idle(1000);
            assertEquals(View.VISIBLE, create.findViewById(R.id.layout_noInternet).getVisibility());
            assertEquals(View.VISIBLE, backgrounds.findViewById(R.id.layout_noInternet).getVisibility());
            assertEquals(View.VISIBLE, stickers.findViewById(R.id.layout_noInternet).getVisibility());

            // The server is restarted before Retry so that the reload can succeed; only
            // CreateActivity's retry is checked.
            ApiStandInServer.start();
            AppRun.click(create, R.id.btn_retry);
            AppRun.idle(1000);
            assertEquals(View.GONE, create.findViewById(R.id.layout_noInternet).getVisibility());
            assertEquals(2, ((RecyclerView) create.findViewById(R.id.rv_categoryList)).getChildCount());
        } finally {
            // Runs even when an assertion fails, so later tests find the server running.
            ApiStandInServer.start();
        }
    }

    @Test
    public void aBackgroundOrStickerThatCannotBeDownloadedLeavesItsListOnScreen() {
        MainActivity home = AppRun.home();
        CreateActivity create = PickerSteps.create(home);
        BackgroundsActivity backgrounds = Robolectric.buildActivity(BackgroundsActivity.class,
                new Intent(home, BackgroundsActivity.class).putExtra("isRatio", "1:1").putExtra("isActivityResult", true)).setup().get();
        StickersActivity stickers = Robolectric.buildActivity(StickersActivity.class, new Intent(home, StickersActivity.class)).setup().get();
        // The lists load while the server runs; stopping it afterwards makes only the item
        // downloads fail.
        AppRun.idle(1000);
        ApiStandInServer.stop();
        try {
            ((RecyclerView) create.findViewById(R.id.rv_categoryList)).getChildAt(0).findViewById(R.id.img_item).performClick();
            ((RecyclerView) backgrounds.findViewById(R.id.rv_categoryList)).getChildAt(0).findViewById(R.id.img_item).performClick();
            ((RecyclerView) stickers.findViewById(R.id.rv_categoryList)).getChildAt(0).findViewById(R.id.img_itemSticker).performClick();
            AppRun.idle(2000);
        } finally {
            ApiStandInServer.start();
        }
        assertFalse(create.downloadDialog.isShowing());
        assertFalse(backgrounds.downloadDialog.isShowing());
        assertFalse(stickers.loadingDialog.isShowing());
        // None of the three may finish or start another screen such as a crop.
        for (Activity picker : new Activity[]{create, backgrounds, stickers}) {
            assertFalse(picker.isFinishing());
            assertNull(shadowOf(picker).getNextStartedActivity());
        }
    }

    /** Runs the crop the screen started; checks the editor it then opens, and returns the editor's background. */
    private static Bitmap editorBackground(CreateActivity create) {
        // returnResult passes the crop's answer back to create, which is expected to start the
        // editor and finish.
        AppRun.returnResult(create, AppRun.next(create));
        Intent editor = shadowOf(create).getNextStartedActivity();
        assertEquals(LogoCreateActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("1:1", editor.getStringExtra("ratio"));
        assertTrue(editor.getBooleanExtra("loadUserFrame", false));
        assertEquals("", editor.getStringExtra("hex"));
        assertTrue(create.isFinishing());
        // profile carries the cropped image's Uri as a string.
        return PickerSteps.decode(editor.getStringExtra("profile"));
    }
}
