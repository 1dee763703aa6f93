/*
 * Drives the first run from a fresh process. AppRun.start() leads to DiffLanguageActivity, Done
 * there leads to IntroActivity, and two Next taps reach the last page. On that page Start leads to
 * MainActivity, and followTo carries each step's activity into the next.
 */
package go.app.ailogomaker.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import go.app.ailogomaker.AppRun;
import go.app.ailogomaker.R;

/** Intro: after the first-run language screen, Next through the pages, then Start opens home. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Before
    public void setUp() {
        AppRun.freshProcess();
    }

    @Test
    public void startOnTheLastPageOpensHome() {
        DiffLanguageActivity languages = AppRun.followTo(AppRun.start(), DiffLanguageActivity.class);
        AppRun.click(languages, R.id.btnDone);
        IntroActivity intro = AppRun.followTo(languages, IntroActivity.class);

        AppRun.click(intro, intro.binding.nextButton.getId());
        AppRun.click(intro, intro.binding.nextButton.getId());
        // After exactly two Next taps the last page must show: Next fully GONE and Start VISIBLE
        // in its place.
        assertEquals(View.GONE, intro.binding.nextButton.getVisibility());
        assertEquals(View.VISIBLE, intro.binding.startButton.getVisibility());
        AppRun.click(intro, intro.binding.startButton.getId());

        AppRun.followTo(intro, MainActivity.class);
    }
}
