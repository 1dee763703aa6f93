/*
 * Runs the sticker picker both from the logo editor and when started directly by an intent. Each
 * way must finish with RESULT_OK and a file path in the sticker extra. A downloaded sticker must
 * match the served PNG byte for byte. Gallery and camera images must come back at the size the
 * picker answers gave. Native graphics mode makes Robolectric decode and measure real bitmaps.
 */
package go.app.ailogomaker.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import apiserver.ApiStandInServer;
import go.app.ailogomaker.AppRun;
import go.app.ailogomaker.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickersActivityTest {

    @Test
    public void addStickerReturnsTheDownloadedStickersFile() throws Exception {
        LogoCreateActivity editor = PickerSteps.editor();
        AppRun.click(editor, R.id.ll_addSticker);
        StickersActivity stickers = (StickersActivity) AppRun.next(editor);
        // Gives the category list time to load from the API server before its first row is used.
        AppRun.idle(1000);

        ((RecyclerView) stickers.findViewById(R.id.rv_categoryList)).getChildAt(0).findViewById(R.id.tv_viewAll).performClick();
        AppRun.idle(500);
        // The first category's View All opens the Shapes list of the served data.
        assertEquals("Shapes", ((TextView) stickers.findViewById(R.id.tv_cateName)).getText().toString());
        ((RecyclerView) stickers.findViewById(R.id.rv_viewAllStickers)).getChildAt(1).findViewById(R.id.img_itemSticker).performClick();
        // The second sticker of that list is clicked, and two seconds allow its download to finish
        // and the screen to close.
        AppRun.idle(2000);

        // The bytes of heart.png read straight from the server's data directory, which the
        // returned file must equal.
        byte[] served = Files.readAllBytes(new File(ApiStandInServer.findDataDir(), "images/stickers/heart.png").toPath());
        assertArrayEquals(served, Files.readAllBytes(Paths.get(result(stickers))));
    }

    @Test
    public void galleryAndCameraImagesComeBackAsCroppedStickerFiles() {
        MainActivity home = AppRun.home();
        // As the editor starts it.
        Intent intent = new Intent(home, StickersActivity.class);

        // The one intent builds both screens, since each screen finishes once it has returned its
        // result.
        StickersActivity stickers = Robolectric.buildActivity(StickersActivity.class, intent).setup().get();
        AppRun.click(stickers, R.id.img_gallery);
        // The gallery answer is a 400 by 240 image, and the returned sticker must still measure
        // 400 by 240.
        PickerSteps.answerGallery(stickers, 400, 240);
        AppRun.returnResult(stickers, AppRun.next(stickers));
        Bitmap gallery = PickerSteps.decode(result(stickers));
        assertEquals(400, gallery.getWidth());
        assertEquals(240, gallery.getHeight());

        // A new screen for the camera path, because the gallery screen has finished; its 300 by
        // 500 photo must come back at that size.
        stickers = Robolectric.buildActivity(StickersActivity.class, intent).setup().get();
        AppRun.click(stickers, R.id.img_camera);
        PickerSteps.answerCamera(stickers, 300, 500);
        AppRun.returnResult(stickers, AppRun.next(stickers));
        Bitmap photo = PickerSteps.decode(result(stickers));
        assertEquals(300, photo.getWidth());
        assertEquals(500, photo.getHeight());
    }

    /** The sticker file the screen returns to the editor. */
    private static String result(StickersActivity stickers) {
        // Fails unless the screen closed itself with RESULT_OK before the path is read.
        assertTrue(stickers.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(stickers).getResultCode());
        return shadowOf(stickers).getResultIntent().getStringExtra("sticker");
    }
}
