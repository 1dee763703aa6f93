/*
 * Drives the home screen, MainActivity, under Robolectric against ApiStandInServer. The tests
 * cover browsing the category lists and their paging, the View all grid, the delayed category
 * search, opening a template in the editor, the failures when the server or an image cannot be
 * reached, the update dialog and the home buttons. Every test opens home through AppRun.home() and
 * reads state through the activity's binding fields and Robolectric shadows. Between steps it
 * waits with AppRun.idle so scrolls, delayed filters and downloads can finish first. The row and
 * categories helpers scroll a RecyclerView so its view holders are bound before they are read.
 */
package go.app.ailogomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiStandInServer;
import config.AppConfig;
import go.app.ailogomaker.AppRun;
import go.app.ailogomaker.R;
import go.app.ailogomaker.model.PostersDataByIdListModel;
import go.app.ailogomaker.model.StickerInfoModel;
import go.app.ailogomaker.model.TextInfoModel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The row of a list at a position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolling first is needed because findViewHolderForAdapterPosition returns null for a
        // position that is not laid out. Without the scroll and the wait, the .itemView read would
        // throw for any row below the screen.
        list.scrollToPosition(position);
        AppRun.idle(200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The category names a home list shows, top to bottom. */
    private static List<String> categories(RecyclerView list) {
        // Visits every adapter position in turn, scrolling to each, so a list longer than the
        // screen is still read in full and in adapter order.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.tv_logoCatName)).getText().toString());
        }
        // Returns to the top so that a following scrollToEnd or row(list, 0) starts from the same
        // layout as before the read.
        list.scrollToPosition(0);
        AppRun.idle(200);
        return names;
    }

    /**
     * One large downward scroll, meant to reach the bottom and so trigger the next-page load. The
     * 3 s wait gives that page time to arrive and bind before the caller reads the list.
     */
    private static void scrollToEnd(RecyclerView list) {
        list.smoothScrollBy(0, 5000);
        AppRun.idle(3000);
    }

    /**
     * Runs after every test and puts the server back to a started state with version code 4. This
     * undoes stop() in the fetch-failure test and the code 5 in the update test.
     * AppConfig.updateDeferred is also reset to false so a flag left by the update test does not
     * reach later tests.
     */
    @After
    public void serverAsStarted() {
        ApiStandInServer.start();
        ApiStandInServer.setVersionCode("go.app.ailogomaker", 4);
        AppConfig.updateDeferred = false;
    }

    /**
     * The first page holds Sports and Food, and each row's nested list has two bound thumbnails
     * with click listeners. Reaching the end appends Tech from the next page. The Poster,
     * Invitation and Business card tabs each fill their own list after a 1.5 s wait, and the
     * business card list must also be made visible.
     */
    @Test
    public void browseShowsTheFourSectionsWithThumbnailsAndPagesOnScroll() {
        MainActivity main = AppRun.home();
        RecyclerView logos = main.binding.rvLogoDataList;
        assertEquals(Arrays.asList("Sports", "Food"), categories(logos));
        RecyclerView thumbs = row(logos, 0).findViewById(R.id.rv_logoPostersList);
        assertEquals(2, thumbs.getChildCount());
        assertTrue(thumbs.getChildAt(0).findViewById(R.id.img_posterThumb).hasOnClickListeners());

        scrollToEnd(logos);
        assertEquals(Arrays.asList("Sports", "Food", "Tech"), categories(logos));

        AppRun.click(main, R.id.img_poster);
        AppRun.idle(1500);
        assertEquals(Arrays.asList("Sale", "Music"), categories(main.binding.rvPostersDataList));
        AppRun.click(main, R.id.img_invitation);
        AppRun.idle(1500);
        assertEquals(Arrays.asList("Wedding", "Birthday"), categories(main.binding.rvInvitationDataList));
        AppRun.click(main, R.id.img_businessCard);
        AppRun.idle(1500);
        assertEquals(View.VISIBLE, main.binding.rvBCardDataList.getVisibility());
        assertEquals(Arrays.asList("Business", "Creative"), categories(main.binding.rvBCardDataList));
    }

    /**
     * Twelve scrolls to the end run past the available pages. The last one leaves the
     * lastPgReached toast and three categories with no duplicates appended. The bottom progress
     * bar is hidden again.
     */
    @Test
    public void theLastPageStopsPaging() {
        MainActivity main = AppRun.home();
        for (int i = 0; i < 12; i++) {
            scrollToEnd(main.binding.rvLogoDataList);
        }
        assertEquals(main.getString(R.string.lastPgReached), ShadowToast.getTextOfLatestToast());
        // The page counter stops one past the limit instead of growing with each further scroll to
        // the end.
        assertEquals(main.logoPageLimit + 1, main.logoPage);
        assertEquals(3, main.binding.rvLogoDataList.getAdapter().getItemCount());
        assertEquals(View.GONE, main.binding.progressBarBottom.getVisibility());
    }

    /**
     * View all on the second row, Food, opens the full grid with Food's title and its two
     * thumbnails. The back button then hides rlLayout2 and shows rlLayout1 again.
     */
    @Test
    public void viewAllOpensTheCategoryGridAndBackClosesIt() {
        MainActivity main = AppRun.home();
        row(main.binding.rvLogoDataList, 1).findViewById(R.id.tv_viewAll).performClick();
        AppRun.idle(500);
        assertEquals(View.VISIBLE, main.binding.llShowAllThumbLayout.getVisibility());
        assertEquals("Food", main.binding.tvCateName.getText().toString());
        assertEquals(2, main.binding.rvViewAllLogos.getChildCount());

        AppRun.click(main, R.id.img_layoutBack);
        assertEquals(View.GONE, main.binding.rlLayout2.getVisibility());
        assertEquals(View.VISIBLE, main.binding.rlLayout1.getVisibility());
    }

    /**
     * Opening search lists both categories. After typing "spo" the filter is applied only after a
     * delay, and then only Sports is left. Tapping the result opens its grid like View all does.
     * The close button empties the query and restores the full list.
     */
    @Test
    public void searchFiltersDebouncedOpensAResultAndClosingClears() {
        MainActivity main = AppRun.home();
        AppRun.click(main, R.id.ll_searchLogo);
        RecyclerView results = main.binding.rvSearchCategoryName;
        assertEquals(2, results.getChildCount());

        main.binding.searchBar.setQuery("spo", false);
        AppRun.idle(300);
        // Still two items 300 ms after typing, because the filter has not run yet. After a further
        // 500 ms it has.
        assertEquals(2, results.getAdapter().getItemCount());
        AppRun.idle(500);
        assertEquals(1, results.getChildCount());
        assertEquals("Sports", ((TextView) results.getChildAt(0).findViewById(R.id.tv_catName)).getText().toString());

        results.getChildAt(0).performClick();
        AppRun.idle(500);
        assertEquals(View.VISIBLE, main.binding.llShowAllThumbLayout.getVisibility());
        assertEquals("Sports", main.binding.tvCateName.getText().toString());
        assertEquals(2, main.binding.rvViewAllLogos.getChildCount());

        // The SearchView's own clear button, reached through its appcompat id.
        main.binding.searchBar.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        AppRun.idle(1000);
        assertEquals("", main.binding.searchBar.getQuery().toString());
        assertEquals(2, results.getAdapter().getItemCount());
    }

    /**
     * A query matching nothing leaves the adapter empty rather than falling back to the full list.
     */
    @Test
    public void aSearchWithNoMatchShowsNoCategory() {
        MainActivity main = AppRun.home();
        AppRun.click(main, R.id.ll_searchLogo);
        main.binding.searchBar.setQuery("zzz", false);
        AppRun.idle(1000);
        assertEquals(0, main.binding.rvSearchCategoryName.getAdapter().getItemCount());
    }

    /**
     * Tapping the first Sports thumbnail shows downloadDialog at once. After 4 s the dialog is
     * gone and LogoCreateActivity has been started with template, text and sticker lists. The
     * background of template 101 and every sticker path name files that exist on storage.
     */
    @Test
    public void pickingATemplateDownloadsItAndOpensTheEditorWithItsLayers() {
        MainActivity main = AppRun.home();
        RecyclerView thumbs = row(main.binding.rvLogoDataList, 0).findViewById(R.id.rv_logoPostersList);
        thumbs.getChildAt(0).findViewById(R.id.img_posterThumb).performClick();
        assertTrue(main.downloadDialog.isShowing());
        AppRun.idle(4000);

        Intent editor = shadowOf(main).getNextStartedActivity();
        // Other activities may be started before the editor, so the queue is drained until
        // LogoCreateActivity appears or the queue runs out. In that case editor is null and the
        // next assertion fails.
        while (editor != null && !LogoCreateActivity.class.getName().equals(editor.getComponent().getClassName())) {
            editor = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(editor);
        assertFalse(main.downloadDialog.isShowing());
        ArrayList<PostersDataByIdListModel> template = editor.getParcelableArrayListExtra("template");
        ArrayList<TextInfoModel> texts = editor.getParcelableArrayListExtra("text");
        ArrayList<StickerInfoModel> stickers = editor.getParcelableArrayListExtra("sticker");
        assertEquals("101", template.get(0).getPost_id());
        assertTrue(new File(template.get(0).getPost_back_img()).isFile());
        assertFalse(texts.isEmpty());
        assertFalse(stickers.isEmpty());
        for (StickerInfoModel sticker : stickers) {
            assertTrue(sticker.getSt_image(), new File(sticker.getSt_image()).isFile());
        }
    }

    @Test
    public void aTemplateThatCannotBeFetchedClosesTheDialogAndStaysHome() {
        MainActivity main = AppRun.home();
        // The thumbnail view is taken while the server is still up, because rows are bound only
        // from a live server. Only the tap's fetch then meets the stopped server.
        View thumb = ((RecyclerView) row(main.binding.rvLogoDataList, 0).findViewById(R.id.rv_logoPostersList)).getChildAt(0);
        ApiStandInServer.stop();
        thumb.findViewById(R.id.img_posterThumb).performClick();
        AppRun.idle(3000);
        assertFalse(main.downloadDialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aTemplateWhoseStickerOrBackgroundCannotBeDownloadedClosesTheDialogAndStaysHome() {
        MainActivity main = AppRun.home();
        View thumb = ((RecyclerView) row(main.binding.rvLogoDataList, 0).findViewById(R.id.rv_logoPostersList)).getChildAt(0);
        // Template 101's sticker, then its background, missing on the image host.
        for (String image : new String[]{"logo/stickers/star.png", "logo/backs/101.png"}) {
            // finally puts the image back even if the tap fails. Each round therefore misses
            // exactly one image, and no later test finds it missing.
            ApiStandInServer.setImageMissing(image, true);
            try {
                thumb.findViewById(R.id.img_posterThumb).performClick();
                AppRun.idle(4000);
            } finally {
                ApiStandInServer.setImageMissing(image, false);
            }
            assertFalse(image, main.downloadDialog.isShowing());
            assertFalse(image, main.isFinishing());
        }
    }

    /**
     * Code 5 is above the 4 the other tests run with, so home shows the update dialog with its
     * d_no view visible. Update starts a view intent for the app's store page. On a second home,
     * Later closes the dialog, and a trip to Settings and back within the session builds no new
     * dialog.
     */
    @Test
    public void aNewerVersionOffersAnUpdateAndLaterIsRememberedForTheSession() {
        ApiStandInServer.start();
        ApiStandInServer.setVersionCode("go.app.ailogomaker", 5);
        MainActivity main = AppRun.home();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.d_no).getVisibility());
        dialog.findViewById(R.id.d_update).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=go.app.ailogomaker",
                shadowOf(main).getNextStartedActivity().getDataString());

        MainActivity again = AppRun.home();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.d_later).performClick();
        assertFalse(dialog.isShowing());

        AppRun.click(again, R.id.img_setting);
        SettingsActivity settings = (SettingsActivity) AppRun.next(again);
        AppRun.click(settings, R.id.img_back);
        assertTrue(AppRun.next(settings) instanceof MainActivity);
        AppRun.idle(1500);
        // Identity check: had home built a new update dialog on return, getLatestAlertDialog would
        // give a different instance.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == dialog);
    }

    /**
     * Each of Create, My designs and My creations starts its own activity, and a new home is
     * opened before each button.
     */
    @Test
    public void theHomeButtonsOpenCreateMyDesignsAndMyCreations() {
        MainActivity main = AppRun.home();
        AppRun.click(main, R.id.ll_create);
        assertTrue(AppRun.next(main) instanceof CreateActivity);
        main = AppRun.home();
        AppRun.click(main, R.id.ll_myEdit);
        assertTrue(AppRun.next(main) instanceof EditSavedLogosActivity);
        main = AppRun.home();
        AppRun.click(main, R.id.ll_mySave);
        assertTrue(AppRun.next(main) instanceof MySavedCreationActivity);
    }
}
