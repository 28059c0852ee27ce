/*
 * Covers app start and the language screen: launch() resolves the manifest's launcher activity,
 * and the tests then check card visibility, highlight drawables, the saved language, the start of
 * MainActivity and back-press handling. Back presses depend on the static lastBackPressTime and on
 * the edttext extra: without "FromMainMenu", exiting takes two presses and sends the user home,
 * while with it the screen finishes at once.
 */
package com.evrevia.radhasoamisatsangbeas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.SelectLanguageActivity;
import com.evrevia.radhasoamisatsangbeas.Application.SubApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** App start and choosing the language. */
@RunWith(RobolectricTestRunner.class)
public class SelectLanguageActivityTest {

    @Before
    public void resetBackWindow() {
        // The field is static and outlives each test, so without this reset a press from an
        // earlier test could make the first press here count as the second.
        SelectLanguageActivity.lastBackPressTime = 0;
    }

    /** Opens the manifest's launcher activity as the system would. */
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Yields null if the manifest declares no launcher, so the test fails there rather than
        // later.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Loading by name makes the test follow whatever the manifest declares; asSubclass throws
        // if it is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void appStartsOnTheLanguageScreen() throws Exception {
        // Confirms Robolectric used the manifest's application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SubApplication);
        SelectLanguageActivity activity = (SelectLanguageActivity) launch();
        assertEquals(View.VISIBLE, activity.hindiCard.getVisibility());
        // The continue button stays hidden until a language is picked.
        assertEquals(View.GONE, activity.letsGoButton.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void hindiIsHighlightedAndSavedBeforeMainOpens() throws Exception {
        SelectLanguageActivity activity = (SelectLanguageActivity) launch();
        activity.hindiCard.performClick();

        assertEquals(View.VISIBLE, activity.letsGoButton.getVisibility());
        // getCreatedFromResId shows which resource each background came from: highlight for the
        // chosen card and highlight_remove for the rest.
        assertEquals(R.drawable.highlight, shadowOf(activity.hindiCard.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.highlight_remove, shadowOf(activity.englishCard.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.highlight_remove, shadowOf(activity.punjabiCard.getBackground()).getCreatedFromResId());

        activity.letsGoButton.performClick();
        // The choice is saved as "hi" under "language" before MainActivity starts.
        assertEquals("hi", activity.getSharedPreferences("radheSwamiSatsangBeas", Context.MODE_PRIVATE)
                .getString("language", null));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOnFirstRunNeedsTwoPresses() throws Exception {
        SelectLanguageActivity activity = (SelectLanguageActivity) launch();
        activity.onBackPressed();
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
        // The first press only warns and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onBackPressed();
        // The second press sends the user home instead of finishing, so the activity stays alive.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWithoutTheOriginExtraNeedsTwoPresses() {
        // Any extra other than edttext still counts as the first-run path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectLanguageActivity.class)
                .putExtra("other", "x");
        SelectLanguageActivity activity = Robolectric.buildActivity(SelectLanguageActivity.class, intent).setup().get();
        activity.onBackPressed();
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFromSettingsLeavesAtOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectLanguageActivity.class)
                .putExtra("edttext", "FromMainMenu");
        SelectLanguageActivity activity = Robolectric.buildActivity(SelectLanguageActivity.class, intent).setup().get();
        activity.onBackPressed();
        // Opened from the main menu, one press finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
