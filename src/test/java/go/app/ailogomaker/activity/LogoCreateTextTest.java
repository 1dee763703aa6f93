/*
 * Drives the logo editor as a user would and checks what each action does to text layers on the
 * canvas. Each test opens its own editor through EditorRun, mostly the Sports template, whose
 * texts "ACE SPORTS" and "Play hard" it reuses. It acts by taps, typed dialog text, synthetic
 * MotionEvents and seek bar progress. Results are read back from the TextStickerView layers in
 * binding.txtStkrRel: border visibility marks the selected layer, and textView, backgroundView and
 * layout params carry style and geometry. Order matters within a test, because menu buttons act on
 * whichever layer is selected at that moment.
 */
package go.app.ailogomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.sticker2.TextStickerView;
import go.app.ailogomaker.util.AppFolders;
import go.app.ailogomaker.AppRun;
import go.app.ailogomaker.R;

/** Text on the logo editor's canvas: add, edit, move and style it. */
@RunWith(RobolectricTestRunner.class)
public class LogoCreateTextTest {

    @Test
    public void addTextThenSelectEditDuplicateNudgeMoveTurnResizeFlipAndDelete() {
        LogoCreateActivity editor = EditorRun.openTemplate();
        // The template's own layer count, so later counts are checked relative to it rather than
        // as fixed numbers.
        int layers = editor.binding.txtStkrRel.getChildCount();

        EditorRun.typeText(editor, R.id.ll_addText, "Hello");
        TextStickerView hello = EditorRun.text(editor, "Hello");
        // Adding text appends exactly one layer, selects it (border shown) and opens the text
        // menu.
        assertEquals(layers + 1, editor.binding.txtStkrRel.getChildCount());
        assertTrue(hello.getBorderVisibility());
        assertEquals(View.VISIBLE, editor.binding.rlTextMenu.getVisibility());

        // Select a template text by a tap, then edit it: that text changes, not the newest one.
        TextStickerView title = EditorRun.text(editor, "ACE SPORTS");
        // Selection moves by tap: the tapped layer gains its border and the previously selected
        // "Hello" loses it.
        EditorRun.tap(title);
        assertTrue(title.getBorderVisibility());
        assertFalse(hello.getBorderVisibility());
        // The edit dialog opens pre-filled with the selected layer's text, which proves the tap,
        // not the last addition, chose the target.
        AppRun.click(editor, R.id.img_editText);
        EditText field = ShadowDialog.getLatestDialog().findViewById(R.id.fitEditText);
        assertEquals("ACE SPORTS", field.getText().toString());
        field.setText("ACE CLUB");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        AppRun.idle(500);
        assertEquals("ACE CLUB", title.getText());
        assertEquals("Hello", hello.getText());

        // The duplicate is appended as the last child, index layers + 1, and takes the selection
        // away from the original.
        AppRun.click(editor, R.id.img_duplicateText);
        assertEquals(layers + 2, editor.binding.txtStkrRel.getChildCount());
        TextStickerView copy = (TextStickerView) editor.binding.txtStkrRel.getChildAt(layers + 1);
        assertEquals("ACE CLUB", copy.getText());
        assertTrue(copy.getBorderVisibility());
        assertFalse(title.getBorderVisibility());

        // Hold "right": one step at once, more while held, none after release.
        AppRun.click(editor, R.id.img_textRight);
        // Baseline after the single-step click; the held press below must add at least 10 px more
        // on top of it.
        float x = copy.getX();
        editor.binding.imgTextRight.dispatchTouchEvent(EditorRun.touch(MotionEvent.ACTION_DOWN, 5, 5));
        AppRun.idle(1000);
        editor.binding.imgTextRight.dispatchTouchEvent(EditorRun.touch(MotionEvent.ACTION_UP, 5, 5));
        float held = copy.getX();
        assertTrue("held " + (held - x), held - x >= 10);
        AppRun.idle(500);
        // A zero tolerance: any step firing after ACTION_UP, during the extra 500 ms idle, would
        // fail this.
        assertEquals(held, copy.getX(), 0);

        // Drag with one finger, turn and pinch with two, stretch by the corner handle.
        float y = copy.getY();
        // A one-finger drag from (100, 15) to (130, 5) is dx = +30, dy = -10, so the layer moves
        // right 30 and up 10.
        copy.dispatchTouchEvent(EditorRun.touch(MotionEvent.ACTION_DOWN, 100, 15));
        copy.dispatchTouchEvent(EditorRun.touch(MotionEvent.ACTION_MOVE, 130, 5));
        copy.dispatchTouchEvent(EditorRun.touch(MotionEvent.ACTION_UP, 130, 5));
        assertEquals(held + 30, copy.getX(), 0.5);
        assertEquals(y - 10, copy.getY(), 0.5);
        // Second finger starts 100 px right of the first (angle 0, distance 100) and moves to 150
        // px at 40 degrees. So rotation becomes 40, not near any snap point, and scale 150 / 100 =
        // 1.5.
        double turn = Math.toRadians(40);
        copy.dispatchTouchEvent(EditorRun.touch(MotionEvent.ACTION_DOWN, 100, 15));
        // ACTION_POINTER_DOWN with 1 << 8 (the pointer index shift) marks pointer index 1 as the
        // one going down.
        copy.dispatchTouchEvent(EditorRun.touch2(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 100, 15, 200, 15));
        copy.dispatchTouchEvent(EditorRun.touch2(MotionEvent.ACTION_MOVE, 100, 15, (float) (100 + 150 * Math.cos(turn)), (float) (15 + 150 * Math.sin(turn))));
        copy.dispatchTouchEvent(EditorRun.touch2(MotionEvent.ACTION_POINTER_UP | (1 << 8), 100, 15, 100, 15));
        copy.dispatchTouchEvent(EditorRun.touch(MotionEvent.ACTION_UP, 100, 15));
        assertEquals(40, copy.getRotation(), 0.5);
        assertEquals(1.5f, copy.getScaleX(), 0.01);
        // A 20 px drag on the scale handle along the layer's 40-degree axis must widen
        // layoutParams.width by at least 30. The layer's own width field must match it afterwards.
        int width = copy.getLayoutParams().width;
        copy.scaleIcon.dispatchTouchEvent(EditorRun.touch(MotionEvent.ACTION_DOWN, 300, 300));
        copy.scaleIcon.dispatchTouchEvent(EditorRun.touch(MotionEvent.ACTION_MOVE, 300 + (float) (20 * Math.cos(turn)), 300 + (float) (20 * Math.sin(turn))));
        copy.scaleIcon.dispatchTouchEvent(EditorRun.touch(MotionEvent.ACTION_UP, 300, 300));
        assertTrue(copy.getLayoutParams().width >= width + 30);
        assertEquals(copy.getLayoutParams().width, copy.width);
        // Straight down on the text turned by 40: it grows about its centre by its own vertical
        // share of the 40 px (sin 50 x 40, whole px: 30) on each side.
        AppRun.idle(300);
        // Read after the idle above, so the width change from the last drag has been laid out
        // before the vertical drag starts.
        int height = copy.getHeight();
        int top = ((RelativeLayout.LayoutParams) copy.getLayoutParams()).topMargin;
        copy.scaleIcon.dispatchTouchEvent(EditorRun.touch(MotionEvent.ACTION_DOWN, 300, 300));
        copy.scaleIcon.dispatchTouchEvent(EditorRun.touch(MotionEvent.ACTION_MOVE, 300, 340));
        copy.scaleIcon.dispatchTouchEvent(EditorRun.touch(MotionEvent.ACTION_UP, 300, 340));
        assertEquals(height + 60, copy.getLayoutParams().height);
        // topMargin moves up by the same 30 the top edge grew, which keeps the centre where it
        // was.
        assertEquals(top - 30, ((RelativeLayout.LayoutParams) copy.getLayoutParams()).topMargin);

        copy.flipIcon.performClick();
        // Flip mirrors only the inner textView, by a rotationY of -180, leaving the layer's own
        // rotation alone.
        assertEquals(-180f, copy.textView.getRotationY(), 0);

        // Deleting the selected copy brings the count back to layers + 1, and both the edited
        // title and "Hello" survive.
        copy.deleteIcon.performClick();
        AppRun.idle(1500);
        assertEquals(layers + 1, editor.binding.txtStkrRel.getChildCount());
        assertNotNull(EditorRun.text(editor, "ACE CLUB"));
        assertNotNull(EditorRun.text(editor, "Hello"));
    }

    /** Turning by the handle or by two fingers snaps within 5 degrees of 0, ±90 and ±180. */
    @Test
    public void touchRotationSnapsAt0And90And180() {
        // Each test builds its own editor, so rotations here start from the template's unturned
        // title.
        LogoCreateActivity editor = EditorRun.openTemplate();
        TextStickerView title = EditorRun.text(editor, "ACE SPORTS");
        EditorRun.tap(title);

        // Pairs of {requested angle, expected angle}. Within 5 degrees of 0, ±90 or ±180 snaps, so
        // 95 snaps to 90 (the bound counts) but 96 and 6 stay. Turns run in sequence from the
        // previous rotation.
        float[][] turns = {{30, 30}, {87, 90}, {95, 90}, {96, 96}, {177, 180}, {6, 6}, {4, 0}, {-3, 0}, {-92, -90}, {-178, -180}};
        for (float[] turn : turns) {
            // turnHandle drags from the current rotation, so each target is absolute, not added to
            // the last one.
            EditorRun.turnHandle(title, turn[0]);
            assertEquals("handle to " + turn[0], turn[1], title.getRotation(), 0.01);
        }

        // Two fingers: the angle follows them while down and snaps when they lift.
        TextStickerView line = EditorRun.text(editor, "Play hard");
        double r = Math.toRadians(87);
        // Second finger 100 px right (angle 0), then moved to 87 degrees; the layer follows
        // exactly while both are down.
        line.dispatchTouchEvent(EditorRun.touch(MotionEvent.ACTION_DOWN, 100, 12));
        line.dispatchTouchEvent(EditorRun.touch2(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 100, 12, 200, 12));
        line.dispatchTouchEvent(EditorRun.touch2(MotionEvent.ACTION_MOVE, 100, 12, (float) (100 + 100 * Math.cos(r)), (float) (12 + 100 * Math.sin(r))));
        assertEquals(87, line.getRotation(), 0.01);
        line.dispatchTouchEvent(EditorRun.touch2(MotionEvent.ACTION_POINTER_UP | (1 << 8), 100, 12, 100, 12));
        line.dispatchTouchEvent(EditorRun.touch(MotionEvent.ACTION_UP, 100, 12));
        // Only after both fingers lift does 87 snap to 90, three degrees away.
        assertEquals(90, line.getRotation(), 0.01);
    }

    @Test
    public void styleTextFromTheTextMenu() {
        LogoCreateActivity editor = EditorRun.openTemplate();
        EditorRun.typeText(editor, R.id.ll_addText, "Style me");
        TextStickerView text = EditorRun.text(editor, "Style me");

        // Colour: swatch, picker, gradient, texture, none; opacity.
        item(editor.binding.rvTextSolidColorsList, 3).performClick();
        int swatch = text.textView.getCurrentTextColor();
        assertTrue(swatch != Color.BLACK);
        AppRun.click(editor, R.id.img_textSolidColorPicker);
        // The picker is confirmed with its starting colour, which the test expects to be #4149b6.
        pickerOk();
        assertEquals(Color.parseColor("#4149b6"), text.textView.getCurrentTextColor());
        AppRun.click(editor, R.id.img_txtGradientPicker);
        item(editor.binding.rvTextGradientList, 1).performClick();
        assertTrue(text.textView.gradientOn);
        assertNotNull(text.textView.textGradientColors);
        // Gradients 4 and 7 are drawn as sweeps round the text.
        for (int gradient : new int[]{3, 6}) {
            editor.binding.rvTextGradientList.scrollToPosition(gradient);
            item(editor.binding.rvTextGradientList, gradient).performClick();
            text.textView.draw(new Canvas(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)));
            assertTrue(text.textView.gradientShader instanceof SweepGradient);
        }
        AppRun.click(editor, R.id.img_txtTexture);
        item(editor.binding.rvTextPatternList, 1).performClick();
        // Choosing a texture switches the gradient off and the pattern on; the two fills exclude
        // each other.
        assertFalse(text.textView.gradientOn);
        assertNotNull(text.textView.patternBitmap);
        assertTrue(text.textView.patternOn);
        // None clears both the pattern bitmap and the gradient flag.
        AppRun.click(editor, R.id.img_textColorNone);
        assertNull(text.textView.patternBitmap);
        assertFalse(text.textView.gradientOn);
        editor.binding.seekbarOpacityText.setProgress(128);
        // Text opacity maps progress 0..255 onto view alpha 0..1: 128 gives 128 / 255, about
        // 0.502.
        assertEquals(128 / 255f, text.textView.getAlpha(), 0.001);

        // Font.
        AppRun.click(editor, R.id.ll_fontsOption);
        // Row 1 of the font list is Arvo-Bold.ttf; clicking the name sets fontName on the selected
        // layer.
        TextView font = item(editor.binding.rvFontsList, 1).findViewById(R.id.tv_fontName);
        assertEquals("Arvo-Bold.ttf", font.getText().toString());
        font.performClick();
        assertEquals("Arvo-Bold.ttf", text.fontName);

        // Alignment, bold / italic / underline, case, letter and line spacing.
        AppRun.click(editor, R.id.ll_alignOption);
        AppRun.click(editor, R.id.img_alignLeft);
        // Alignment changes only the horizontal gravity; CENTER_VERTICAL is kept each time.
        assertEquals(Gravity.CENTER_VERTICAL | Gravity.LEFT, text.textView.getGravity());
        AppRun.click(editor, R.id.img_alignRight);
        assertEquals(Gravity.CENTER_VERTICAL | Gravity.RIGHT, text.textView.getGravity());
        AppRun.click(editor, R.id.img_bold);
        AppRun.click(editor, R.id.img_italic);
        // Bold and italic combine on the typeface rather than replacing each other.
        assertEquals(Typeface.BOLD_ITALIC, text.textView.getTypeface().getStyle());
        AppRun.click(editor, R.id.img_underline);
        assertTrue((text.textView.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        AppRun.click(editor, R.id.img_allCaps);
        assertEquals("STYLE ME", text.textView.getText().toString());
        AppRun.click(editor, R.id.img_allSmall);
        assertEquals("style me", text.textView.getText().toString());
        AppRun.click(editor, R.id.img_textNone);
        // Case None restores "Style me", so the typed text is kept apart from the cased display
        // text.
        assertEquals("Style me", text.textView.getText().toString());
        editor.binding.seekbarLetterSpacing.setProgress(15);
        // At progress 15 one no-break space follows every character but the last, including the
        // real space. 8 characters give 7 inserted spaces.
        assertEquals("S\u00a0t\u00a0y\u00a0l\u00a0e\u00a0 \u00a0m\u00a0e", text.textView.getText().toString());
        // Caps stay spaced, and stay caps while the slider passes its low steps and is back at 0.
        String spacedCaps = "S\u00a0T\u00a0Y\u00a0L\u00a0E\u00a0 \u00a0M\u00a0E";
        AppRun.click(editor, R.id.img_allCaps);
        assertEquals(spacedCaps, text.textView.getText().toString());
        // Progress 6 is one of the slider's low steps; passing through it must not drop the caps
        // or the spacing.
        editor.binding.seekbarLetterSpacing.setProgress(6);
        editor.binding.seekbarLetterSpacing.setProgress(15);
        assertEquals(spacedCaps, text.textView.getText().toString());
        editor.binding.seekbarLetterSpacing.setProgress(0);
        AppRun.click(editor, R.id.img_allCaps);
        // With spacing back at 0 the caps tap gives plain unspaced caps.
        assertEquals("STYLE ME", text.textView.getText().toString());
        editor.binding.seekbarLineSpacing.setProgress(10);
        // Line spacing extra is half the progress: 10 gives 5.
        assertEquals(5f, text.textView.getLineSpacingExtra(), 0);

        // Shadow: swatch, picker, blur, opacity, offset, none.
        AppRun.click(editor, R.id.ll_shadowOption);
        item(editor.binding.rvTextShadowColorList, 2).performClick();
        int shadow = text.textView.getShadowColor();
        // A shadow swatch is applied fully opaque, with a default blur radius of 5.
        assertEquals(0xff, Color.alpha(shadow));
        assertEquals(5f, text.textView.getShadowRadius(), 0);
        AppRun.click(editor, R.id.img_pickTextShadowColor);
        pickerOk();
        assertEquals(Color.parseColor("#4149b6"), text.textView.getShadowColor());
        editor.binding.seekbarTextShadowBlur.setProgress(12);
        assertEquals(12f, text.textView.getShadowRadius(), 0);
        editor.binding.seekbarTextShadowOpacity.setProgress(100);
        // Unlike text opacity, shadow opacity is the colour's alpha byte directly: progress 100
        // gives alpha 100.
        assertEquals(100, Color.alpha(text.textView.getShadowColor()));
        AppRun.click(editor, R.id.img_textShadowRight);
        AppRun.click(editor, R.id.img_textShadowDown);
        AppRun.click(editor, R.id.img_textShadowDown);
        // Each offset tap moves the shadow 4 px: one right gives dx 4, two down give dy 8.
        assertEquals(4f, text.textView.getShadowDx(), 0);
        assertEquals(8f, text.textView.getShadowDy(), 0);
        AppRun.click(editor, R.id.img_textShadowNone);
        // None sets the radius to 0, which is the check that the shadow is gone.
        assertEquals(0f, text.textView.getShadowRadius(), 0);

        // Background: solid, picker, gradient, texture, none; opacity.
        AppRun.click(editor, R.id.ll_bgOption);
        item(editor.binding.rvTextSolidBGColorList, 4).performClick();
        // A solid background is a ColorDrawable on backgroundView, applied fully opaque.
        int bg = ((ColorDrawable) text.backgroundView.getBackground()).getColor();
        assertEquals(0xff, Color.alpha(bg));
        AppRun.click(editor, R.id.img_pickTextBgColor);
        pickerOk();
        assertEquals(Color.parseColor("#4149b6"), ((ColorDrawable) text.backgroundView.getBackground()).getColor());
        AppRun.click(editor, R.id.ll_bgGradientColor);
        item(editor.binding.rvTextGradientBGList, 1).performClick();
        assertTrue(text.backgroundView.getBackground() instanceof GradientDrawable);
        AppRun.click(editor, R.id.ll_bgTexture);
        item(editor.binding.rvTextPatternBGList, 1).performClick();
        // A texture shows as a bitmap drawable on backgroundView, found through bitmapOf.
        assertNotNull(bitmapOf(text.backgroundView));
        editor.binding.seekbarTextBgOpacity.setProgress(51);
        // Background opacity also maps 0..255 to alpha: 51 / 255 = 0.2.
        assertEquals(0.2f, text.backgroundView.getAlpha(), 0.001);
        AppRun.click(editor, R.id.img_textBgNone);
        assertNull(bitmapOf(text.backgroundView));
        // None removes the texture and leaves a transparent ColorDrawable, colour 0, rather than
        // no background.
        assertEquals(0, ((ColorDrawable) text.backgroundView.getBackground()).getColor());
    }

    @Test
    public void aDuplicateKeepsTheTextsStyle() {
        LogoCreateActivity editor = EditorRun.openTemplate();
        TextStickerView text = EditorRun.text(editor, "Play hard");
        EditorRun.tap(text);
        // Sets every text style at once on a template text so the duplicate below can be compared
        // property by property.
        AppRun.click(editor, R.id.ll_fontsOption);
        item(editor.binding.rvFontsList, 2).findViewById(R.id.tv_fontName).performClick();
        AppRun.click(editor, R.id.ll_alignOption);
        AppRun.click(editor, R.id.img_alignLeft);
        AppRun.click(editor, R.id.img_bold);
        AppRun.click(editor, R.id.img_italic);
        AppRun.click(editor, R.id.img_underline);
        AppRun.click(editor, R.id.img_allCaps);
        editor.binding.seekbarLetterSpacing.setProgress(15);
        editor.binding.seekbarLineSpacing.setProgress(8);
        AppRun.click(editor, R.id.ll_shadowOption);
        item(editor.binding.rvTextShadowColorList, 2).performClick();
        editor.binding.seekbarTextShadowBlur.setProgress(9);
        editor.binding.seekbarTextShadowOpacity.setProgress(120);
        AppRun.click(editor, R.id.img_textShadowLeft);
        AppRun.click(editor, R.id.ll_bgOption);
        item(editor.binding.rvTextSolidBGColorList, 4).performClick();
        editor.binding.seekbarTextBgOpacity.setProgress(200);
        editor.binding.seekbarOpacityText.setProgress(180);

        // Returns to the text option panel before duplicating, after the style panels were opened.
        AppRun.click(editor, R.id.ll_textOption);
        AppRun.click(editor, R.id.img_duplicateText);
        // The duplicate is the last child of txtStkrRel.
        TextStickerView copy = (TextStickerView) editor.binding.txtStkrRel.getChildAt(editor.binding.txtStkrRel.getChildCount() - 1);

        assertTrue(copy != text);
        assertEquals(text.textView.getText().toString(), copy.textView.getText().toString());
        // Font list row 2 is CarroisGothicSC-Regular.ttf; the other checks compare the copy with
        // the original, not with fixed values.
        assertEquals("CarroisGothicSC-Regular.ttf", copy.fontName);
        assertEquals(text.textView.getCurrentTextColor(), copy.textView.getCurrentTextColor());
        assertEquals(text.textView.getAlpha(), copy.textView.getAlpha(), 0);
        assertEquals(text.textView.getGravity(), copy.textView.getGravity());
        assertEquals(Typeface.BOLD_ITALIC, copy.textView.getTypeface().getStyle());
        assertTrue((copy.textView.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertEquals(text.textView.getLineSpacingExtra(), copy.textView.getLineSpacingExtra(), 0);
        assertEquals(text.textView.getShadowColor(), copy.textView.getShadowColor());
        assertEquals(text.textView.getShadowRadius(), copy.textView.getShadowRadius(), 0);
        assertEquals(text.textView.getShadowDx(), copy.textView.getShadowDx(), 0);
        assertEquals(((ColorDrawable) text.backgroundView.getBackground()).getColor(), ((ColorDrawable) copy.backgroundView.getBackground()).getColor());
        assertEquals(text.backgroundView.getAlpha(), copy.backgroundView.getAlpha(), 0);
        // The copy has the same layout width as the original.
        assertEquals(text.getLayoutParams().width, copy.getLayoutParams().width);
    }

    /** A font in the downloaded-fonts folder is listed after the bundled ones, by name, in its own face. */
    @Test
    public void aDownloadedFontIsListedByNameInItsOwnTypeface() throws Exception {
        MainActivity home = AppRun.home();
        // A bundled asset font is copied into AppFolders.fonts under a new name; REPLACE_EXISTING
        // keeps a leftover file from failing the copy.
        File font = new File(AppFolders.fonts, "Downloaded.ttf");
        font.getParentFile().mkdirs();
        try (InputStream in = home.getAssets().open("font/Arvo-Bold.ttf")) {
            Files.copy(in, font.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The font file exists before the editor opens, so the font list built there can include
        // it.
        LogoCreateActivity editor = AppRun.newDesign(home);
        EditorRun.typeText(editor, R.id.ll_addText, "Font");
        AppRun.click(editor, R.id.ll_fontsOption);
        // The test expects the downloaded font at list position 3, after the bundled entries.
        TextView row = item(editor.binding.rvFontsList, 3).findViewById(R.id.tv_fontName);
        assertEquals("Downloaded.ttf", row.getText().toString());
        ShadowLegacyTypeface face = Shadow.extract(row.getTypeface());
        // The row's typeface family is the file name, showing the row is drawn in the downloaded
        // font itself.
        assertEquals("Downloaded.ttf", face.getFontDescription().getFamilyName());
    }

    /** Underline off keeps the other paint flags; italic then bold reaches a duplicate. */
    @Test
    public void italicThenBoldAndUnderlineOffKeepTheRestOfTheStyle() {
        LogoCreateActivity editor = EditorRun.openTemplate();
        TextStickerView text = EditorRun.text(editor, "Play hard");
        EditorRun.tap(text);
        // Snapshot of all paint flags, so underline on then off must restore every other bit
        // exactly.
        int flags = text.textView.getPaintFlags();
        AppRun.click(editor, R.id.img_underline);
        AppRun.click(editor, R.id.img_underline);
        assertEquals(flags, text.textView.getPaintFlags());
        // Italic first, then bold: the reverse of the other tests, and it must still end as
        // BOLD_ITALIC.
        AppRun.click(editor, R.id.img_italic);
        AppRun.click(editor, R.id.img_bold);
        assertEquals(Typeface.BOLD_ITALIC, text.textView.getTypeface().getStyle());
        AppRun.click(editor, R.id.img_duplicateText);
        TextStickerView copy = (TextStickerView) editor.binding.txtStkrRel.getChildAt(editor.binding.txtStkrRel.getChildCount() - 1);
        // The combined style carries over to a duplicate made straight from the current menu.
        assertEquals(Typeface.BOLD_ITALIC, copy.textView.getTypeface().getStyle());
    }

    /** The item view at a position of a swatch or font list. */
    private static View item(RecyclerView list, int position) {
        // Lets pending layout run first; findViewHolderForAdapterPosition returns null for a
        // position that has no laid-out holder.
        AppRun.idle(300);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("list item " + position, holder);
        return holder.itemView;
    }

    private static android.graphics.Bitmap bitmapOf(android.widget.ImageView view) {
        // Null when the view has no drawable; otherwise the drawable is expected to be a
        // BitmapDrawable.
        return view.getDrawable() == null ? null : ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** OK on the colour picker dialog, keeping the colour it opened with. */
    private static void pickerOk() {
        // Takes the most recent dialog, which must be the colour picker just opened by the
        // preceding click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Gives the positive button's result time to reach the selected layer before the caller
        // asserts.
        AppRun.idle(300);
    }
}
