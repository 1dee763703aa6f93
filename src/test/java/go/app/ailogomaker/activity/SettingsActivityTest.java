/*
 * Opens the settings screen from the home screen's settings icon and checks where each row leads.
 * The back arrow returns home, and the language row opens the language list, whose own back arrow
 * returns to settings. The share, rate, privacy and more-apps rows each start an intent, which the
 * test reads and checks for its action or its URL.
 */
package go.app.ailogomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;
import go.app.ailogomaker.AppRun;
import go.app.ailogomaker.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Each call goes through AppRun.home() again, so the language half of the first test starts
     * from a new settings screen rather than the one whose back arrow was already pressed.
     */
    private static SettingsActivity settings() {
        MainActivity main = AppRun.home();
        AppRun.click(main, R.id.img_setting);
        return (SettingsActivity) AppRun.next(main);
    }

    /**
     * getNextStartedActivity removes the intent from Robolectric's queue, so each call sees only
     * the intent started by the row just clicked.
     */
    private static Intent opened(SettingsActivity settings, int row) {
        AppRun.click(settings, row);
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void settingsGoBackHomeAndToTheLanguagesAndBack() {
        SettingsActivity settings = settings();
        AppRun.click(settings, R.id.img_back);
        assertTrue(AppRun.next(settings) instanceof MainActivity);

        settings = settings();
        AppRun.click(settings, R.id.ll_language);
        DiffLanguageActivity languages = AppRun.followTo(settings, DiffLanguageActivity.class);
        AppRun.click(languages, R.id.imgBack);
        assertTrue(AppRun.next(languages) instanceof SettingsActivity);
    }

    @Test
    public void settingsShareRatePrivacyAndMoreAppsOpenTheirPages() {
        SettingsActivity settings = settings();
        Intent share = opened(settings, R.id.ll_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share row starts a chooser that wraps the ACTION_SEND intent, so the text is read
        // from the intent held in EXTRA_INTENT.
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=go.app.ailogomaker"));

        assertEquals("https://play.google.com/store/apps/details?id=go.app.ailogomaker&hl=en", opened(settings, R.id.ll_rateUs).getDataString());
        assertEquals(AppConfig.privacyPolicyUrl, opened(settings, R.id.ll_privacyPolicy).getDataString());
        // Also requires the configured URL to be a web link, so the equality above cannot pass on
        // two values that are not links.
        assertTrue(AppConfig.privacyPolicyUrl.startsWith("http"));
        assertEquals("market://developer?id=AILogoMaker", opened(settings, R.id.ll_moreApps).getDataString());
    }
}
