/*
 * Drives LogoCreateActivity on a new design through clicks and synthesised touch events, reading
 * results from the editor's binding, its fragments and the canvas views. Helpers answer the
 * sticker and backgrounds requests with solid-colour PNG files written to the app's files
 * directory. They also open the link sheet and dialog by fragment tag, and produce drags and
 * hold-to-repeat presses. Layer checks compare the layers panel rows, top first, with txtStkrRel's
 * children taken in reverse. Most steps are followed by an idle so that posted work such as undo
 * restores and list animations runs before the asserts.
 */
package go.app.ailogomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.sticker.StickerView;
import app.sticker2.TextStickerView;
import go.app.ailogomaker.AppRun;
import go.app.ailogomaker.R;
import go.app.ailogomaker.model.StickerLink;
import layers.LayerEntry;

/**
 * The editor's sticker, background, effect, link, layers, undo and guideline tools, from the
 * app's start (home, Create, a colour, its crop, the editor's empty canvas).
 */
@RunWith(RobolectricTestRunner.class)
public class EditorLayersTest {

    @Test
    public void stickerFromTheStickerScreenIsEditedOnTheCanvas() throws Exception {
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        // A new sticker starts selected, with its border and the sticker menu shown.
        StickerView sticker = addSticker(editor, Color.RED);
        assertTrue(sticker.getBorderVisbilty());
        assertEquals(View.VISIBLE, editor.binding.rlStickerMenu.getVisibility());

        float x = sticker.getX();
        drag(sticker, 20, 30);
        // A 0.5 px tolerance absorbs float rounding in the move.
        assertEquals(x + 20, sticker.getX(), 0.5f);
        int width = sticker.getLayoutParams().width;
        // Dragging the resize handle 20 px right and down is expected to grow the width by 40,
        // twice the drag.
        drag(sticker.dragIcon, 20, 20);
        assertEquals(width + 40, sticker.getLayoutParams().width);
        drag(sticker.rotateIcon, 300, 0);
        float rotation = sticker.getRotation();
        // With a delta of 10, assertNotEquals only requires the rotation to differ from 0 by more
        // than 10 degrees.
        assertNotEquals(0f, rotation, 10f);

        sticker.flipIcon.performClick();
        // Flip mirrors the image by setting its Y rotation to -180.
        assertEquals(-180f, sticker.mainImage.getRotationY(), 0f);

        View strip = editor.binding.lineColorPickerSticker;
        // A tap two pixels from the right end of the colour strip selects the last palette entry.
        touch(strip, MotionEvent.ACTION_DOWN, strip.getWidth() - 2, strip.getHeight() / 2f);
        touch(strip, MotionEvent.ACTION_UP, strip.getWidth() - 2, strip.getHeight() / 2f);
        assertEquals(Color.parseColor(editor.colorPalette[editor.colorPalette.length - 1]), sticker.getColor());
        AppRun.click(editor, R.id.img_pickStickerColor);
        // Pressing the colour dialog's positive button applies its colour to the sticker.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(200);
        assertEquals(Color.parseColor("#4149b6"), sticker.getColor());

        // Seek bars notify their listeners on setProgress, so hue and opacity reach the sticker
        // without a touch.
        editor.binding.seekbarStickerHue.setProgress(60);
        editor.binding.seekbarStickerOpacity.setProgress(100);
        assertEquals(60, sticker.getHueProg());
        assertEquals(100, sticker.mainImage.getImageAlpha());

        x = sticker.getX();
        press(editor, R.id.img_stickerRight);
        press(editor, R.id.img_stickerDown);
        // Nudges are 2 px each: right adds 2 to x, and down leaves x unchanged.
        assertEquals(x + 2, sticker.getX(), 0f);
        width = sticker.getLayoutParams().width;
        press(editor, R.id.img_stickerIncrease);
        // Size steps are 2 px: one increase gives +2, and two decreases then end at width - 2.
        assertEquals(width + 2, sticker.getLayoutParams().width);
        press(editor, R.id.img_stickerDecrease);
        press(editor, R.id.img_stickerDecrease);
        assertEquals(width - 2, sticker.getLayoutParams().width);
        press(editor, R.id.img_stickerRotateRight);
        // Rotation steps are 1 degree: one right step gives +1, and two left steps then end at
        // rotation - 1.
        assertEquals(rotation + 1, sticker.getRotation(), 0.01f);
        press(editor, R.id.img_stickerRotateLeft);
        press(editor, R.id.img_stickerRotateLeft);
        assertEquals(rotation - 1, sticker.getRotation(), 0.01f);

        sticker.deleteIcon.performClick();
        // The long idle lets the delete complete before the canvas is counted.
        AppRun.idle(2000);
        assertEquals(0, editor.binding.txtStkrRel.getChildCount());
    }

    @Test
    public void backgroundFromTheBackgroundsScreenAndAnEffectOverlayDressTheCanvas() throws Exception {
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        AppRun.click(editor, R.id.ll_addBg);
        // Add background starts BackgroundsActivity for a result, passing the editor's 1:1 ratio.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(BackgroundsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("1:1", started.intent.getStringExtra("isRatio"));
        // BackgroundsActivity answers with its crop's Uri and an empty "hex".
        Intent result = new Intent().setData(Uri.fromFile(png(editor, "CropImageBG_Texture.png", 200, 100, Color.BLUE)));
        result.putExtra("hex", "");
        // The result is delivered against the same intent the editor started, as the framework
        // would match it.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, result);
        AppRun.idle(2000);
        Bitmap shown = ((BitmapDrawable) editor.binding.backgroundImg.getDrawable()).getBitmap();
        assertSame(editor.currentBitmap, shown);
        // The 2:1 image is fitted into the canvas and the canvas takes its size.
        assertEquals(2 * shown.getHeight(), shown.getWidth());
        // The canvas layout takes the fitted bitmap's width and height exactly.
        assertEquals(shown.getWidth(), editor.binding.mainRel.getLayoutParams().width);
        assertEquals(shown.getHeight(), editor.binding.mainRel.getLayoutParams().height);

        AppRun.click(editor, R.id.ll_addEffect);
        assertEquals(View.VISIBLE, editor.binding.llEffectsMenu.getVisibility());
        // Row 1 of the effects list is overlay o2, drawn from R.drawable.o2; opacity 200 becomes
        // the overlay view's alpha.
        editor.binding.rvEffectsList.getChildAt(1).performClick();
        editor.binding.seekbarOpacityEffects.setProgress(200);
        assertEquals("o2", editor.overlayName);
        Bitmap overlay = ((BitmapDrawable) editor.binding.transImg.getDrawable()).getBitmap();
        assertEquals(R.drawable.o2, shadowOf(overlay).getCreatedFromResId());
        assertEquals(200, editor.binding.transImg.getImageAlpha());
    }

    @Test
    public void aLinkStickerKeepsTheLinkTypedForIt() throws Exception {
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        // Cell 2 is the Instagram image sticker, cell 1 the website text sticker (link_sticker.json).
        StickerView image = (StickerView) pickLink(editor, 2, "my_name");
        assertEquals("https://instagram.com/", image.stickerLink.getLinkPrefix());
        assertEquals("my_name", image.stickerLink.getLinkValue());

        // The image sticker, still selected, does not take the text sticker's link.
        TextStickerView text = (TextStickerView) pickLink(editor, 1, "www.mysite.example");
        StickerLink textLink = text.getTextInfo().stickerLink;
        assertEquals("https://", textLink.getLinkPrefix());
        assertEquals("www.mysite.example", textLink.getLinkValue());
        assertEquals("my_name", image.stickerLink.getLinkValue());
        assertEquals(2, editor.binding.txtStkrRel.getChildCount());
    }

    /** Cell 2 is an image sticker; a row of the sheet's grid has room for four of it. */
    @Test
    public void theLinkSheetsStickerCellsAreSizedForItsFourColumns() {
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        AppRun.click(editor, R.id.ll_addLink);
        // The link sheet is the fragment tagged b, and its cells are in rv_ayLink.
        RecyclerView cells = editor.getSupportFragmentManager().findFragmentByTag("b").getView().findViewById(R.id.rv_ayLink);
        View sticker = cells.getChildAt(2).findViewById(R.id.layMain);
        // Integer division: with four columns, grid width over cell width gives 4 even if padding
        // leaves a remainder.
        assertEquals(4, cells.getWidth() / sticker.getWidth());
    }

    @Test
    public void theLinkDialogsPreviewOpensTheLinkAndItsClearIconEmptiesTheField() throws Exception {
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        Fragment dialog = openLink(editor, 1);
        EditText field = dialog.getView().findViewById(R.id.edtTxt_linkContent);
        field.setText("https://www.mysite.example");
        // tv_totalLink opens the typed address with an ACTION_VIEW intent.
        dialog.getView().findViewById(R.id.tv_totalLink).performClick();
        Intent open = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://www.mysite.example", open.getDataString());
        dialog.getView().findViewById(R.id.img_clear).performClick();
        assertEquals("", field.getText().toString());
    }

    @Test
    public void linkOnTheSelectedLayerAndAStickersLockComeBackThroughUndoAndRedo() throws Exception {
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        EditorRun.typeText(editor, R.id.ll_addText, "LINKED");
        StickerView sticker = addSticker(editor, Color.RED);
        // Selecting the text layer makes it the target of the next link.
        EditorRun.tap(EditorRun.text(editor, "LINKED"));
        // Cell 0: a link on the layer selected when Link was tapped.
        pickLink(editor, 0, "www.linked.example");
        // Only the selected text layer gets the link; the sticker has none.
        assertEquals("www.linked.example", EditorRun.text(editor, "LINKED").getStickerLink().getLinkValue());
        assertNull(sticker.getStickerLink());

        AppRun.click(editor, R.id.img_layers);
        DragListView list = editor.layersFragment.getView().findViewById(R.id.drag_list_view);
        // The sticker's row is found by its view, since the panel lists layers top first.
        rowView(list, rows(list).indexOf(sticker)).findViewById(R.id.img_lock).performClick();
        // The drag gives undo a state to revert; undo and redo rebuild the layers, and both the
        // link and the lock must survive them.
        drag(EditorRun.text(editor, "LINKED"), 10, 0);
        AppRun.click(editor, R.id.img_undo);
        AppRun.idle(1000);
        assertEquals("www.linked.example", EditorRun.text(editor, "LINKED").getStickerLink().getLinkValue());
        AppRun.click(editor, R.id.img_redo);
        AppRun.idle(1000);
        assertEquals("www.linked.example", EditorRun.text(editor, "LINKED").getStickerLink().getLinkValue());
        // Child 1 is the sticker, added after the text; after redo it must still refuse to move.
        View locked = editor.binding.txtStkrRel.getChildAt(1);
        assertTrue(locked instanceof StickerView);
        float x = locked.getX();
        drag(locked, 30, 30);
        assertEquals(x, locked.getX(), 0f);
    }

    @Test
    public void layersPanelListsReordersAndLocksTheCanvasLayers() throws Exception {
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        for (int color : new int[]{Color.RED, Color.GREEN, Color.BLUE}) {
            addSticker(editor, color);
        }
        ViewGroup canvas = editor.binding.txtStkrRel;
        // Canvas child 0 is the bottom layer and the last child is the top.
        View bottom = canvas.getChildAt(0);
        View top = canvas.getChildAt(2);
        AppRun.click(editor, R.id.img_layers);
        assertEquals(View.VISIBLE, editor.binding.layContainer.getVisibility());
        DragListView list = editor.layersFragment.getView().findViewById(R.id.drag_list_view);
        // The panel lists layers top first, the reverse of canvas child order.
        assertEquals(reversed(canvas), rows(list));

        // Lock the bottom layer (row 2): touch no longer moves it, and its row keeps the locked icon.
        rowView(list, 2).findViewById(R.id.img_lock).performClick();
        float x = bottom.getX();
        drag(bottom, 30, 30);
        assertEquals(x, bottom.getX(), 0f);

        // Drag the top row (0) by its handle to the last row (2).
        View handle = rowView(list, 0).findViewById(R.id.img_swipe);
        float hx = handle.getLeft() + handle.getWidth() / 2f;
        // The row's top is added so that the handle centre is in the list's coordinates.
        float hy = rowView(list, 0).getTop() + handle.getTop() + handle.getHeight() / 2f;
        float row = rowView(list, 0).getHeight();
        touch(list, MotionEvent.ACTION_DOWN, hx, hy);
        // Ten moves of a quarter row each travel 2.5 rows, past row 1 into row 2; the idles let
        // the list follow between moves.
        for (int step = 1; step <= 10; step++) {
            touch(list, MotionEvent.ACTION_MOVE, hx, hy + step * row / 4);
            AppRun.idle(50);
        }
        touch(list, MotionEvent.ACTION_UP, hx, hy + 10 * row / 4);
        AppRun.idle(1500);
        // The former top layer is now canvas child 0, the bottom, and the panel still mirrors the
        // canvas.
        assertSame(top, canvas.getChildAt(0));
        assertEquals(reversed(canvas), rows(list));
        // The lock icon follows its layer to whichever row it now occupies.
        ImageView lock = rowView(list, rows(list).indexOf(bottom)).findViewById(R.id.img_lock);
        assertEquals(R.drawable.icon_lock_selected, shadowOf(lock.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void undoAndRedoStepThroughTheCanvasStates() throws Exception {
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        addSticker(editor, Color.RED);
        float x = editor.binding.txtStkrRel.getChildAt(0).getX();
        drag(editor.binding.txtStkrRel.getChildAt(0), 40, 0);

        // The first undo reverts the drag; the second removes the sticker.
        AppRun.click(editor, R.id.img_undo);
        AppRun.idle(1000);
        assertEquals(x, editor.binding.txtStkrRel.getChildAt(0).getX(), 0.5f);
        AppRun.click(editor, R.id.img_undo);
        AppRun.idle(1000);
        assertEquals(0, editor.binding.txtStkrRel.getChildCount());
        // Two redos re-add the sticker and then redo the drag, back to x + 40.
        AppRun.click(editor, R.id.img_redo);
        AppRun.idle(1000);
        AppRun.click(editor, R.id.img_redo);
        AppRun.idle(1000);
        assertEquals(x + 40, editor.binding.txtStkrRel.getChildAt(0).getX(), 0.5f);
    }

    @Test
    public void undoAfterDeleteBringsTheLayerBack() throws Exception {
        // Built from the Create intent rather than by newDesign, so a loaded 1:1 image is under
        // the layers.
        LogoCreateActivity editor = openEditorWithCreateIntent();
        addSticker(editor, Color.RED);
        StickerView deleted = addSticker(editor, Color.GREEN);
        deleted.deleteIcon.performClick();
        AppRun.idle(2000);
        // Only the first, red sticker remains after the delete.
        assertEquals(1, editor.binding.txtStkrRel.getChildCount());

        AppRun.click(editor, R.id.img_undo);
        AppRun.idle(1000);
        assertEquals(2, editor.binding.txtStkrRel.getChildCount());
        AppRun.click(editor, R.id.img_redo);
        AppRun.idle(1000);
        assertEquals(1, editor.binding.txtStkrRel.getChildCount());
    }

    @Test
    public void guidelinesShowTheCentreLinesOfTheLayerThatMoves() throws Exception {
        LogoCreateActivity editor = AppRun.newDesign(AppRun.home());
        // A new sticker is placed at the canvas centre; it is dragged 4 px right.
        StickerView sticker = addSticker(editor, Color.RED);
        drag(sticker, 4, 0);
        assertEquals(View.VISIBLE, editor.binding.guidelines.getVisibility());
        // The drag itself shows the line of the axis that stayed centred.
        assertFalse(editor.binding.guidelines.verticalLine);
        assertTrue(editor.binding.guidelines.horizontalLine);

        // A 2 px left nudge leaves it 2 px right of centre, so only the horizontal line shows.
        press(editor, R.id.img_stickerLeft);
        assertFalse(editor.binding.guidelines.verticalLine);
        assertTrue(editor.binding.guidelines.horizontalLine);
        // The second nudge brings it back to centre, so the vertical line shows too.
        press(editor, R.id.img_stickerLeft);
        assertTrue(editor.binding.guidelines.verticalLine);
        // Rotating keeps the centre, so both lines stay on.
        press(editor, R.id.img_stickerRotateRight);
        assertTrue(editor.binding.guidelines.verticalLine && editor.binding.guidelines.horizontalLine);
        // Moving up 2 px leaves the horizontal centre; the guidelines view itself stays visible.
        press(editor, R.id.img_stickerUp);
        assertFalse(editor.binding.guidelines.horizontalLine);
        assertEquals(View.VISIBLE, editor.binding.guidelines.getVisibility());
    }

    /** The editor as CreateActivity starts it for a cropped 1:1 image. */
    private static LogoCreateActivity openEditorWithCreateIntent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, LogoCreateActivity.class);
        intent.putExtra("ratio", "1:1");
        intent.putExtra("loadUserFrame", true);
        // profile is the Uri string of a 320 x 320 white PNG, in the form CreateActivity passes
        // its crop.
        intent.putExtra("profile", Uri.fromFile(png(context, "crop.png", 320, 320, Color.WHITE)).toString());
        intent.putExtra("hex", "");
        LogoCreateActivity editor = Robolectric.buildActivity(LogoCreateActivity.class, intent).setup().get();
        // The idle lets the editor load the profile image before stickers are added.
        AppRun.idle(1000);
        return editor;
    }

    /** Add sticker, answered as StickersActivity answers: the path of the sticker's image. */
    private static StickerView addSticker(LogoCreateActivity editor, int color) throws Exception {
        AppRun.click(editor, R.id.ll_addSticker);
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(StickersActivity.class.getName(), started.intent.getComponent().getClassName());
        // The file name carries the colour in hex, so stickers of different colours use different
        // files.
        File image = png(editor, "sticker" + Integer.toHexString(color) + ".png", 100, 100, color);
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("sticker", image.getPath()));
        AppRun.idle(500);
        ViewGroup canvas = editor.binding.txtStkrRel;
        // The new sticker is the last child, the top of the canvas.
        return (StickerView) canvas.getChildAt(canvas.getChildCount() - 1);
    }

    /** Add link, the link cell at the position, the value typed in the link dialog, Add. */
    private static View pickLink(LogoCreateActivity editor, int position, String value) {
        Fragment dialog = openLink(editor, position);
        ((EditText) dialog.getView().findViewById(R.id.edtTxt_linkContent)).setText(value);
        dialog.getView().findViewById(R.id.btn_add).performClick();
        AppRun.idle(500);
        ViewGroup canvas = editor.binding.txtStkrRel;
        // The added link layer is the canvas's last child; callers cast it to StickerView or
        // TextStickerView according to the cell.
        return canvas.getChildAt(canvas.getChildCount() - 1);
    }

    /** Add link and the link cell at the position: the link dialog. */
    private static Fragment openLink(LogoCreateActivity editor, int position) {
        AppRun.click(editor, R.id.ll_addLink);
        Fragment sheet = editor.getSupportFragmentManager().findFragmentByTag("b");
        RecyclerView cells = sheet.getView().findViewById(R.id.rv_ayLink);
        View cell = cells.getChildAt(position);
        View text = cell.findViewById(R.id.txtLink);
        (text != null ? text : cell).performClick();
        AppRun.idle(1000);
        // Picking a cell closes sheet b and opens the link dialog tagged i.
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("b"));
        Fragment dialog = editor.getSupportFragmentManager().findFragmentByTag("i");
        assertNotNull(dialog);
        return dialog;
    }

    /**
     * A hold-to-repeat button: the first tap gives it its repeat listener, a press then acts once
     * and the release stops it.
     */
    private static void press(LogoCreateActivity editor, int id) {
        View button = editor.findViewById(id);
        button.performClick();
        // The touch at 1,1 lands inside the button's own bounds.
        touch(button, MotionEvent.ACTION_DOWN, 1, 1);
        touch(button, MotionEvent.ACTION_UP, 1, 1);
    }

    /** A finger down at the middle of the view, moved by dx, dy, and lifted. */
    private static void drag(View view, float dx, float dy) {
        // The drag starts at the view's centre in its own coordinates, where its touch handling
        // takes it.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        // A single MOVE is sent; the idle lets work posted during the gesture run before the
        // finger lifts.
        touch(view, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        AppRun.idle(200);
        touch(view, MotionEvent.ACTION_UP, x + dx, y + dy);
        AppRun.idle(200);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, in the uptime milliseconds that MotionEvent
        // expects.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // recycle returns the event to MotionEvent's pool once it has been dispatched.
        event.recycle();
    }

    private static List<View> rows(DragListView list) {
        List<View> layers = new ArrayList<>();
        for (Object row : list.getAdapter().getItemList()) {
            // Each adapter item is a LayerEntry whose view is the canvas child that row controls.
            layers.add(((LayerEntry) row).view);
        }
        return layers;
    }

    private static View rowView(DragListView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position must be on screen.
        return list.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<View> reversed(ViewGroup canvas) {
        List<View> layers = new ArrayList<>();
        // Walks the canvas from its last child to its first, matching the panel's top-first order.
        for (int i = canvas.getChildCount() - 1; i >= 0; i--) {
            layers.add(canvas.getChildAt(i));
        }
        return layers;
    }

    private static File png(Context context, String name, int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored; every pixel has the one colour
            // given.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
