/*
 * Drives BackgroundsActivity under Robolectric with native graphics, so bitmaps are really decoded
 * and cropped, and checks the image the screen hands back. Each test picks a source, and then
 * result() lets the crop screen it started answer and reads the returned Uri as a bitmap. The
 * first test reaches the screen from the editor. The second builds it directly with the extras the
 * editor sends for a decimal ratio.
 */
package go.app.ailogomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import go.app.ailogomaker.AppRun;
import go.app.ailogomaker.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundsActivityTest {

    @Test
    public void changeBackgroundReturnsABackgroundCroppedToTheEditorsRatio() {
        LogoCreateActivity editor = PickerSteps.editor();
        AppRun.click(editor, R.id.ll_addBg);
        BackgroundsActivity backgrounds = (BackgroundsActivity) AppRun.next(editor);
        // The idle lets the category lists load before their rows are read.
        AppRun.idle(1000);

        RecyclerView categories = backgrounds.findViewById(R.id.rv_categoryList);
        // Row 1 of the category list; its View All opens the full grid for that category.
        categories.getChildAt(1).findViewById(R.id.tv_viewAll).performClick();
        AppRun.idle(500);
        // bold3.png, 720 x 405, for an editor of ratio 1:1
        ((RecyclerView) backgrounds.findViewById(R.id.rv_viewAllBackgrounds)).getChildAt(2).findViewById(R.id.img_item).performClick();
        AppRun.idle(2000);

        // A 1:1 crop keeps the shorter side, so 720 x 405 becomes 405 x 405.
        Bitmap background = result(backgrounds);
        assertEquals(405, background.getWidth());
        assertEquals(405, background.getHeight());
    }

    @Test
    public void aDecimalRatioCropsEachSourceTo800By418() {
        MainActivity home = AppRun.home();
        // What the editor sends for a template whose ratio is "1.91:1".
        Intent intent = new Intent(home, BackgroundsActivity.class).putExtra("isRatio", "1.91:1").putExtra("isActivityResult", true);

        BackgroundsActivity backgrounds = Robolectric.buildActivity(BackgroundsActivity.class, intent).setup().get();
        // Each source gets a fresh screen because result() leaves the previous one finishing.
        AppRun.click(backgrounds, R.id.img_gallery);
        PickerSteps.answerGallery(backgrounds, 400, 240);
        assertRatio(result(backgrounds));

        backgrounds = Robolectric.buildActivity(BackgroundsActivity.class, intent).setup().get();
        AppRun.click(backgrounds, R.id.img_camera);
        PickerSteps.answerCamera(backgrounds, 300, 500);
        assertRatio(result(backgrounds));

        backgrounds = Robolectric.buildActivity(BackgroundsActivity.class, intent).setup().get();
        AppRun.click(backgrounds, R.id.img_color);
        PickerSteps.pickColour();
        assertRatio(result(backgrounds));

        backgrounds = Robolectric.buildActivity(BackgroundsActivity.class, intent).setup().get();
        // No View All here: cell 0 of the first category row is picked directly.
        AppRun.idle(1000);
        ((RecyclerView) backgrounds.findViewById(R.id.rv_categoryList)).getChildAt(0).findViewById(R.id.img_item).performClick();
        AppRun.idle(2000);
        assertRatio(result(backgrounds));
    }

    private static void assertRatio(Bitmap background) {
        // 800 / 418 is about 1.914, within 0.01 of 1.91, so any output of that shape passes; a
        // square or a 400 x 240 image would fail.
        assertEquals(800f / 418f, (float) background.getWidth() / background.getHeight(), 0.01f);
    }

    /** Runs the crop the screen started; checks what the screen returns to the editor, and returns its image. */
    private static Bitmap result(BackgroundsActivity backgrounds) {
        AppRun.returnResult(backgrounds, AppRun.next(backgrounds));
        assertTrue(backgrounds.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(backgrounds).getResultCode());
        Intent result = shadowOf(backgrounds).getResultIntent();
        // The hex extra is empty for every source here, the colour included, which also comes back
        // as an image Uri that decode reads.
        assertEquals("", result.getStringExtra("hex"));
        return PickerSteps.decode(result.getData().toString());
    }
}
