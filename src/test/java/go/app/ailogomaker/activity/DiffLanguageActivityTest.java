/*
 * Follows the language screen on first run into the intro, and again when it is opened from
 * Settings, checking both the text shown and where Done leads.
 */
package go.app.ailogomaker.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import go.app.ailogomaker.AppRun;
import go.app.ailogomaker.MyApplication;
import go.app.ailogomaker.R;

/** Language: a tapped language is saved on Done and shown by the screens that follow. */
@RunWith(RobolectricTestRunner.class)
public class DiffLanguageActivityTest {

    @Before
    public void setUp() {
        // Resets app state before each test, so saved preferences and the current activity do not
        // carry over from the other test.
        AppRun.freshProcess();
    }

    @Test
    public void aChosenLanguageIsTheLanguageOfTheScreensThatFollow() {
        DiffLanguageActivity languages = AppRun.followTo(AppRun.start(), DiffLanguageActivity.class);

        AppRun.click(languages, R.id.layGerman);
        // The screen is built again in the chosen language.
        Activity shown = MyApplication.currentActivity;
        assertEquals("Fertig", ((TextView) shown.findViewById(R.id.btnDone)).getText().toString());
        AppRun.click(shown, R.id.btnDone);

        IntroActivity intro = AppRun.followTo(shown, IntroActivity.class);
        assertEquals("Weiter", intro.binding.nextButton.getText().toString());
    }

    @Test
    public void doneFromSettingsGoesBackToSettings() {
        // commit writes the flag before the app starts; with pref_first_time false, start leads to
        // home rather than the language screen the first test reaches.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("pref_first_time", false).commit();
        MainActivity home = AppRun.followTo(AppRun.start(), MainActivity.class);
        AppRun.click(home, R.id.img_setting);
        SettingsActivity settings = AppRun.followTo(home, SettingsActivity.class);
        AppRun.click(settings, R.id.ll_language);
        DiffLanguageActivity languages = AppRun.followTo(settings, DiffLanguageActivity.class);

        AppRun.click(languages, R.id.btnDone);

        // Done must lead back to SettingsActivity; nothing else is checked.
        AppRun.followTo(languages, SettingsActivity.class);
    }
}
