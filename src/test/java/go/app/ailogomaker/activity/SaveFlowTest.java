/*
 * Exercises the editor's save dialog and the screens reached from it, starting each flow from home
 * with AppRun.newDesign. The save helper then picks a format, width and transparency and waits
 * until PreviewActivity is started. Results are checked where they land. PNG and JPG exports are
 * decoded through the content resolver and their MediaStore columns are queried. PDF files are
 * opened with PdfBox to read the link annotations. Saved designs are counted through LogoDbHelper.
 * Reopening builds LogoCreateActivity with the extras My designs uses and compares TextInfo lists
 * read from txtStkrRel. Native graphics mode makes exported pixels come from real drawing, and
 * ShadowPdfDocument is registered as an extra shadow.
 */
package go.app.ailogomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.sticker2.TextStickerView;
import database.LogoDbHelper;
import go.app.ailogomaker.AppRun;
import go.app.ailogomaker.R;
import go.app.ailogomaker.model.TextInfo;

/**
 * Save, Preview, My creations and My designs, each from the app's start: home, Create, a plain
 * colour, the crop, the editor, the save dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class)
public class SaveFlowTest {

    /**
     * FileProvider keeps the roots it resolved first in a static cache, and each Robolectric test
     * gets its own storage folders: without this, a later test's files have no root.
     */
    @Before
    public void forgetFileProviderRoots() {
        AppRun.forgetFileProviderRoots();
    }

    /**
     * A 640 px PNG keeps the plain background at its corner and carries the drawn text. The
     * preview shows it and one design row is stored. Its MediaStore row is published, and Home
     * returns to MainActivity.
     */
    @Test
    public void saveExportsPngAtChosenSizeAndOpensPreview() throws Exception {
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        // Read before saving. The canvas is one plain colour, so this pixel is the colour the
        // export's corner must keep after scaling to 640.
        int background = editor.currentBitmap.getPixel(2, 2);
        addText(editor, "HELLO");

        PreviewActivity preview = save(editor, R.id.radio_png, 640, false);

        Uri uri = Uri.parse(preview.getIntent().getStringExtra("uri"));
        Bitmap image = decode(preview, uri);
        assertEquals(640, image.getWidth());
        assertEquals(640, image.getHeight());
        assertEquals(background, image.getPixel(3, 3));
        // differs only samples every fourth pixel, which is enough for a text layer of normal
        // size.
        assertTrue("the text layer is drawn", differs(image, background));
        assertNotNull(((android.widget.ImageView) preview.findViewById(R.id.img_preview)).getDrawable());
        assertEquals(1, designs(preview).size());
        // An IS_PENDING of 0 means the MediaStore entry was finished and made visible, not left
        // pending.
        try (Cursor published = preview.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.IS_PENDING}, null, null, null)) {
            assertTrue(published.moveToFirst());
            assertEquals(0, published.getInt(0));
        }

        AppRun.click(preview, R.id.img_home);
        assertEquals(MainActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void transparentPngKeepsOnlyTheLayers() throws Exception {
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        addText(editor, "HELLO");

        PreviewActivity preview = save(editor, R.id.radio_png, 0, true);

        Bitmap image = decode(preview, Uri.parse(preview.getIntent().getStringExtra("uri")));
        assertEquals(editor.binding.mainRel.getWidth(), image.getWidth());
        // >>> 24 keeps only the alpha byte of the ARGB int. An alpha of 0 means the background was
        // left fully transparent.
        assertEquals(0, image.getPixel(3, 3) >>> 24);
        // The new text is centred on the canvas, and so it is in the export.
        int[] box = drawnBox(image, image.getPixel(3, 3));
        // The drawn box's centre must lie within a tenth of the size from the image centre. For a
        // 600 px wide export, that means within 60 px of x = 300.
        assertEquals(image.getWidth() / 2f, (box[0] + box[2]) / 2f, image.getWidth() / 10f);
        assertEquals(image.getHeight() / 2f, (box[1] + box[3]) / 2f, image.getHeight() / 10f);
    }

    /** One link annotation over the turned text: its box bounds the text as turned, in page units. */
    @Test
    public void pdfExportHoldsTheLinkAnnotation() throws Exception {
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        addText(editor, "SITE");
        TextStickerView text = (TextStickerView) editor.binding.txtStkrRel.getChildAt(0);
        text.setRotation(30f);
        editor.applyStickerLink("example.com/shop", "https://", 1);
        float w = text.getWidth();
        float h = text.getHeight();
        float centreX = text.getX() + w / 2;
        // A PDF's y axis runs up from the page bottom, while view y runs down, so the centre's y
        // is flipped against mainRel's height. The asserts below compare page units directly with
        // canvas pixels, allowing 2 units.
        float centreY = editor.binding.mainRel.getHeight() - (text.getY() + h / 2);

        PreviewActivity preview = save(editor, R.id.radio_pdf, 0, false);

        File pdf = new File(((Uri) preview.getIntent().getParcelableExtra("pdfuri")).getPath());
        try (PDDocument document = PDDocument.load(pdf)) {
            List<PDAnnotation> annotations = document.getPage(0).getAnnotations();
            assertEquals(1, annotations.size());
            PDAnnotationLink link = (PDAnnotationLink) annotations.get(0);
            assertEquals("https://example.com/shop", ((PDActionURI) link.getAction()).getURI());
            PDRectangle box = link.getRectangle();
            // A w×h box turned 30° has an axis-aligned box of w·cos + h·sin by w·sin + h·cos. For
            // example, 200×50 gives about 173 + 25 = 198 by 100 + 43 = 143.
            double cos = Math.cos(Math.toRadians(30));
            double sin = Math.sin(Math.toRadians(30));
            assertEquals(w * cos + h * sin, box.getWidth(), 2);
            assertEquals(w * sin + h * cos, box.getHeight(), 2);
            assertEquals(centreX, box.getLowerLeftX() + box.getWidth() / 2, 2);
            assertEquals(centreY, box.getLowerLeftY() + box.getHeight() / 2, 2);
        }
    }

    /** Stickers whose files are no longer on storage: undo and save keep both layers. */
    @Test
    public void stickersWhoseFilesAreGoneComeBackOnUndoAndAreSaved() throws Exception {
        // The three sticker paths are never written. Undo drops the third layer, and saving still
        // keeps the two that are left.
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        addSticker(editor, "gone1.png");
        addSticker(editor, "gone2.png");
        addSticker(editor, "gone3.png");

        AppRun.click(editor, R.id.img_undo);
        AppRun.idle(1000);
        assertEquals(2, editor.binding.txtStkrRel.getChildCount());

        save(editor, R.id.radio_png, 0, false);
        assertEquals(2, editor.binding.rlStSave.getChildCount());
    }

    /**
     * The PDF preview shows a non-empty file, the open/share button and the file's path. Share
     * sends the file, and a confirmed delete removes it and returns home.
     */
    @Test
    public void previewOfPdfSharesAndDeletesIt() throws Exception {
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        addText(editor, "HELLO");
        PreviewActivity preview = save(editor, R.id.radio_pdf, 0, false);
        File pdf = new File(((Uri) preview.getIntent().getParcelableExtra("pdfuri")).getPath());
        assertTrue(pdf.length() > 0);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.btn_openSharePDF).getVisibility());
        assertTrue(((android.widget.TextView) preview.findViewById(R.id.fileInfo)).getText().toString().endsWith(pdf.getPath()));

        AppRun.click(preview, R.id.btn_share);
        // The started intent wraps the real request in EXTRA_INTENT, so the ACTION_SEND is read
        // from there.
        Intent share = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(pdf.getPath(), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());

        AppRun.click(preview, R.id.btn_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        AppRun.idle(500);
        assertFalse(pdf.exists());
        assertEquals(MainActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openPdfOffersTheFileToAPdfViewer() throws Exception {
        // An empty file is enough, since only a readable Uri handed to the viewer is checked, not
        // its content. That Uri resolves through FileProvider, which is why @Before clears its
        // cached roots.
        File pdf = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), "Photo_1.pdf");
        pdf.getParentFile().mkdirs();
        new java.io.FileOutputStream(pdf).close();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class);
        intent.putExtra("pdfuri", Uri.fromFile(pdf));
        intent.putExtra("way", "Poster");
        intent.putExtra("tempId", 1);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();

        AppRun.click(preview, R.id.btn_openSharePDF);
        Intent open = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertTrue(preview.getContentResolver().openInputStream(open.getData()) != null);
    }

    @Test
    public void aPdfThatCannotBeDeletedShowsTheErrorAlert() {
        // This file is never created, so the confirmed delete cannot succeed. The error alert
        // shows, its negative button only dismisses it, and the preview stays open.
        File missing = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), "Photo_2.pdf");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class);
        intent.putExtra("pdfuri", Uri.fromFile(missing));
        intent.putExtra("way", "Poster");
        intent.putExtra("tempId", 1);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();

        AppRun.click(preview, R.id.btn_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        AppRun.idle(300);

        androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Error in deleting file", ((android.widget.TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.idle(300);
        assertFalse(alert.isShowing());
        assertFalse(preview.isFinishing());
    }

    @Test
    public void deletingAnImageFromPreviewTakesItOffMyCreations() throws Exception {
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        PreviewActivity preview = save(editor, R.id.radio_jpg, 0, false);
        Uri uri = Uri.parse(preview.getIntent().getStringExtra("uri"));
        // The MediaStore row exists before the delete, with a file path in its DATA column.
        assertNotNull(dataPath(preview, uri));

        AppRun.click(preview, R.id.btn_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        AppRun.idle(500);

        // The media provider drops the row (and on a device its file); the list no longer has it.
        assertNull(dataPath(preview, uri));
        // After the delete the preview has started home. My creations opened from there must list
        // nothing.
        MainActivity main = (MainActivity) AppRun.next(preview);
        AppRun.click(main, R.id.ll_mySave);
        RecyclerView list = AppRun.next(main).findViewById(R.id.rv_savedCreations);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void myCreationsListsOpensSharesAndDeletesFileAndRow() throws Exception {
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        PreviewActivity preview = save(editor, R.id.radio_png, 0, false);
        Uri uri = Uri.parse(preview.getIntent().getStringExtra("uri"));
        // The path is read while the row still exists. After the delete, both the row and its DATA
        // column are gone, so it could no longer be looked up.
        File file = new File(dataPath(preview, uri));
        AppRun.click(preview, R.id.img_home);
        MainActivity main = (MainActivity) AppRun.next(preview);

        AppRun.click(main, R.id.ll_mySave);
        MySavedCreationActivity creations = (MySavedCreationActivity) AppRun.next(main);
        RecyclerView list = creations.findViewById(R.id.rv_savedCreations);
        assertEquals(1, list.getAdapter().getItemCount());
        // Position 0 is on screen in a one-item list, so its holder is bound without scrolling.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.idle(500);
        PreviewActivity opened = (PreviewActivity) AppRun.next(creations);
        assertEquals(uri.toString(), opened.getIntent().getStringExtra("uri"));
        AppRun.click(opened, R.id.img_back);
        // Back from the preview starts a new My creations screen, so the list is taken again from
        // it.
        creations = (MySavedCreationActivity) AppRun.next(opened);
        list = creations.findViewById(R.id.rv_savedCreations);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_share).performClick();
        Intent share = shadowOf(creations).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Sharing from the list sends the MediaStore Uri itself, not a file path.
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).performClick();
        AppRun.idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        AppRun.idle(300);
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(file.exists());
        assertNull(dataPath(creations, uri));

        AppRun.click(creations, R.id.img_home);
        assertEquals(MainActivity.class.getName(), shadowOf(creations).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myDesignsReopensADesignAndDeletesIt() throws Exception {
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        addText(editor, "HELLO");
        TextInfo before = texts(editor).get(0);
        PreviewActivity preview = save(editor, R.id.radio_png, 0, false);
        AppRun.click(preview, R.id.img_home);
        MainActivity main = (MainActivity) AppRun.next(preview);

        AppRun.click(main, R.id.ll_myEdit);
        EditSavedLogosActivity designs = (EditSavedLogosActivity) AppRun.next(main);
        RecyclerView grid = designs.findViewById(R.id.rv_savedLogos);
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        LogoCreateActivity reopened = (LogoCreateActivity) AppRun.next(designs);
        // The wait gives the reopened editor time to rebuild the saved layers before they are
        // read.
        AppRun.idle(3000);
        List<TextInfo> after = texts(reopened);
        assertEquals(1, after.size());
        assertEquals("HELLO", after.get(0).getTEXT());
        // Positions may shift by up to 1 px across save and reload.
        assertEquals(before.getPOS_X(), after.get(0).getPOS_X(), 1f);
        assertEquals(before.getPOS_Y(), after.get(0).getPOS_Y(), 1f);

        // Back on the editor asks first through a dialog, and btn_exit leaves to home.
        reopened.onBackPressed();
        AppRun.idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        main = (MainActivity) AppRun.next(reopened);
        AppRun.click(main, R.id.ll_myEdit);
        designs = (EditSavedLogosActivity) AppRun.next(main);
        grid = designs.findViewById(R.id.rv_savedLogos);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).performClick();
        AppRun.idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        AppRun.idle(300);
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(0, designs(designs).size());
        // Deleting the last design empties both the grid and the database, and shows the
        // empty-state view.
        assertEquals(View.VISIBLE, designs.findViewById(R.id.ll_empty).getVisibility());
        AppRun.click(designs, R.id.img_back);
        assertEquals(MainActivity.class.getName(), shadowOf(designs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSavedDesignReopensWithTheSameLayers() throws Exception {
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        addText(editor, "FIRST");
        addText(editor, "SECOND");
        TextStickerView second = (TextStickerView) editor.binding.txtStkrRel.getChildAt(1);
        // Every styled property of the second text is changed from its default, so a field the
        // save drops or swaps would fail one of the asserts below.
        second.setTextColor(0xFFCC0000);
        second.setTextAlpha(180);
        second.setBgColor(0xFF0000CC);
        second.toggleBold();
        second.setRotation(30f);
        // Moved after creation, so the restored position must come from the view's current place
        // and not from where the text was added.
        second.setX(second.getX() + 25f);
        editor.applyStickerLink("example.com/shop", "https://", 1);
        List<TextInfo> before = texts(editor);
        save(editor, R.id.radio_png, 0, false);

        LogoCreateActivity reopened = reopenFirstDesign();

        List<TextInfo> after = texts(reopened);
        assertEquals(before.size(), after.size());
        // Layers are compared in view order. Rotation may drift by 0.5° and position by 1 px,
        // while width and height must match exactly.
        for (int i = 0; i < before.size(); i++) {
            TextInfo b = before.get(i);
            TextInfo a = after.get(i);
            assertEquals(b.getTEXT(), a.getTEXT());
            assertEquals(b.getFONT_NAME(), a.getFONT_NAME());
            assertEquals(b.getTEXT_COLOR(), a.getTEXT_COLOR());
            assertEquals(b.getTEXT_ALPHA(), a.getTEXT_ALPHA());
            assertEquals(b.getBG_COLOR(), a.getBG_COLOR());
            assertEquals(b.getBold(), a.getBold());
            assertEquals(b.getROTATION(), a.getROTATION(), 0.5f);
            assertEquals(b.getPOS_X(), a.getPOS_X(), 1f);
            assertEquals(b.getPOS_Y(), a.getPOS_Y(), 1f);
            assertEquals(b.getWIDTH(), a.getWIDTH());
            assertEquals(b.getHEIGHT(), a.getHEIGHT());
        }
        // Only the second text was linked, so the link must not spread to the first.
        assertNull(after.get(0).getStickerLink());
        assertEquals("example.com/shop", after.get(1).getStickerLink().getLinkValue());
    }

    @Test
    public void aReopenedPortraitDesignExportsItsLayersInPlace() throws Exception {
        // The editor as CreateActivity opens it after a 9:16 crop.
        File crop = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crop916.png");
        // 180×320 is 9:16, the shape the editor's ratio extra names.
        Bitmap portrait = Bitmap.createBitmap(180, 320, Bitmap.Config.ARGB_8888);
        portrait.eraseColor(0xFF336699);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(crop)) {
            portrait.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent create = new Intent(RuntimeEnvironment.getApplication(), LogoCreateActivity.class);
        create.putExtra("ratio", "9:16");
        create.putExtra("loadUserFrame", true);
        create.putExtra("profile", Uri.fromFile(crop).toString());
        create.putExtra("hex", "");
        LogoCreateActivity editor = Robolectric.buildActivity(LogoCreateActivity.class, create).setup().get();
        AppRun.idle(2000);
        addText(editor, "HELLO");
        save(editor, R.id.radio_png, 0, false);

        LogoCreateActivity reopened = reopenFirstDesign();
        // Saving again after the reopen checks that the layers come back in place on a canvas
        // taller than wide, not only on a square one.
        PreviewActivity preview = save(reopened, R.id.radio_png, 0, false);

        Bitmap image = decode(preview, Uri.parse(preview.getIntent().getStringExtra("uri")));
        // The export keeps the portrait shape, and the text stays centred within a tenth of each
        // side.
        assertTrue(image.getHeight() > image.getWidth());
        int[] box = drawnBox(image, image.getPixel(3, 3));
        assertEquals(image.getWidth() / 2f, (box[0] + box[2]) / 2f, image.getWidth() / 10f);
        assertEquals(image.getHeight() / 2f, (box[1] + box[3]) / 2f, image.getHeight() / 10f);
    }

    // ---- the app's own way there ----

    private static void addText(LogoCreateActivity editor, String text) {
        // Add text opens a dialog; its field is filled and OK adds the layer.
        AppRun.click(editor, R.id.ll_addText);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.fitEditText)).setText(text);
        dialog.findViewById(R.id.btn_ok).performClick();
        AppRun.idle(1000);
    }

    /** Add sticker, answered as StickersActivity answers: the path of the sticker's image (here not on storage). */
    private static void addSticker(LogoCreateActivity editor, String name) {
        AppRun.click(editor, R.id.ll_addSticker);
        // The sticker picker's request is answered with RESULT_OK and a path that was never
        // written.
        Intent started = shadowOf(editor).getNextStartedActivityForResult().intent;
        String path = new File(editor.getFilesDir(), name).getPath();
        shadowOf(editor).receiveResult(started, android.app.Activity.RESULT_OK, new Intent().putExtra("sticker", path));
        AppRun.idle(500);
    }

    /** The save dialog: a format, a width (0 keeps the canvas size), the transparent box, Save. */
    private static PreviewActivity save(LogoCreateActivity editor, int format, int width, boolean transparent) {
        AppRun.click(editor, R.id.img_save);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(format).performClick();
        if (width > 0) {
            SeekBar size = dialog.findViewById(R.id.seekbar_fileSize);
            // The listener's start and stop callbacks are called around setProgress, the same
            // sequence a finger drag produces, so code reacting to either one runs.
            SeekBar.OnSeekBarChangeListener listener = shadowOf(size).getOnSeekBarChangeListener();
            listener.onStartTrackingTouch(size);
            size.setProgress(width);
            listener.onStopTrackingTouch(size);
        }
        if (transparent) {
            dialog.findViewById(R.id.cb_transparentBg).performClick();
        }
        dialog.findViewById(R.id.btn_save).performClick();
        // The PDF is written on a plain thread that holds its dialog for a second.
        for (int i = 0; i < 40; i++) {
            AppRun.idle(500);
            // Every started activity is drained each round, since others may be queued before
            // Preview. There are up to 40 rounds of 500 ms, 20 s in all, before the helper fails.
            for (Intent started; (started = shadowOf(editor).getNextStartedActivity()) != null; ) {
                if (PreviewActivity.class.getName().equals(started.getComponent().getClassName())) {
                    // Robolectric does not launch a started intent by itself, so the preview is
                    // built and set up from it here.
                    PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, started).setup().get();
                    AppRun.idle(1000);
                    return preview;
                }
            }
        }
        throw new AssertionError("no preview after saving");
    }

    private static List<TextInfo> texts(LogoCreateActivity editor) {
        List<TextInfo> texts = new ArrayList<>();
        // Only TextStickerView children are kept, in view order, so other layers are skipped and
        // indices follow the order the texts were added.
        for (int i = 0; i < editor.binding.txtStkrRel.getChildCount(); i++) {
            View child = editor.binding.txtStkrRel.getChildAt(i);
            if (child instanceof TextStickerView) {
                texts.add(((TextStickerView) child).getTextInfo());
            }
        }
        return texts;
    }

    private static List<?> designs(Context context) {
        // Reads every stored design row through a new helper and closes it. Callers only use the
        // list's size.
        LogoDbHelper db = new LogoDbHelper(context);
        List<?> all = db.getAllLogos();
        db.close();
        return all;
    }

    private static Bitmap decode(Context context, Uri uri) throws Exception {
        // Reads through the content resolver so that MediaStore content Uris work. BitmapFactory
        // returns null if the bytes are not an image.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static String dataPath(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // Gives null when the query returns no cursor or no row, for instance once the
            // provider has dropped the entry.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Left, top, right, bottom of the pixels that differ from the background. */
    private static int[] drawnBox(Bitmap image, int background) {
        // Starting min at the size and max at -1 means the first differing pixel sets all four
        // values. A box[2] still at -1 after the scan means no pixel differed.
        int[] box = {image.getWidth(), image.getHeight(), -1, -1};
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                if (image.getPixel(x, y) != background) {
                    box[0] = Math.min(box[0], x);
                    box[1] = Math.min(box[1], y);
                    box[2] = Math.max(box[2], x);
                    box[3] = Math.max(box[3], y);
                }
            }
        }
        assertTrue("nothing drawn", box[2] >= 0);
        return box;
    }

    private static boolean differs(Bitmap image, int background) {
        // Samples every fourth pixel in both directions, so a mark narrower than 4 px on both axes
        // could be missed.
        for (int y = 0; y < image.getHeight(); y += 4) {
            for (int x = 0; x < image.getWidth(); x += 4) {
                if (image.getPixel(x, y) != background) {
                    return true;
                }
            }
        }
        return false;
    }

    /** What My designs' tap opens (ItemClickListener): the design at list position 0. */
    private static LogoCreateActivity reopenFirstDesign() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LogoCreateActivity.class);
        open.putExtra("position", 0);
        open.putExtra("loadUserFrame", false);
        open.putExtra("Temp_Type", "MY_TEMP");
        LogoCreateActivity reopened = Robolectric.buildActivity(LogoCreateActivity.class, open).setup().get();
        // The wait gives the reopened design time to load before callers read its layers or save
        // it.
        AppRun.idle(3000);
        return reopened;
    }
}
