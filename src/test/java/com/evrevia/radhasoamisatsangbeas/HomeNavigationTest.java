/*
 * Checks the main screen and what hangs off it under Robolectric: the saved language, the home
 * slider, quote and ad, the cards and bottom navigation, the double back press, the settings list,
 * the two WebView screens and the sample screen's menu. Cases share static state, so setUp zeroes
 * MainActivity.lastBackPressTime and restoreLocale puts the JVM default locale back. openMain
 * builds and idles MainActivity and discards intents started while it opened, so each case sees
 * only the intents its own taps start.
 */
package com.evrevia.radhasoamisatsangbeas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.evrevia.radhasoamisatsangbeas.Activity.AppInformationActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.Community.SatsangCentreActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.LiveVideosActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.QuestionAnswerNewActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.RenteNex.ShortVideoActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.SampleActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.SelectLanguageActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.ShabdActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.Videos.v1.VideoActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.ViewPdfFilesActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.WikipediaActivity;
import com.evrevia.radhasoamisatsangbeas.Fragments.AudioBooksFragment;
import com.evrevia.radhasoamisatsangbeas.Fragments.ImagesFragment;
import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.TimerTask;

import app.ui.handlers.SliderAutoScrollTask;

/** The main screen, home, settings, the web pages and the sample screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {

    /**
     * Taken when the test object is built, before any case changes the default locale.
     */
    private final Locale startLocale = Locale.getDefault();
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A back press time left by an earlier case could make the first press below count as a
        // second one.
        MainActivity.lastBackPressTime = 0;
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(startLocale);
    }

    private MainActivity openMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /**
     * Returns whatever fragment currently fills frame_layout, the container that bottom navigation
     * swaps.
     */
    private static Object shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    @Test
    public void mainAppliesSavedLanguageAndOpensOnHome() {
        // Uses the same file name and key that PrefsManager reads; commit writes at once, so the
        // value is there when the activity starts.
        app.getSharedPreferences("radheSwamiSatsangBeas", Context.MODE_PRIVATE).edit().putString("language", "pa").commit();
        MainActivity activity = openMain();
        // Both the JVM default and the activity's resource configuration must carry "pa", while
        // the toolbar title stays "Home".
        assertEquals("pa", Locale.getDefault().getLanguage());
        assertEquals("pa", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Home", activity.toolbar_title.getText().toString());
        assertTrue(shown(activity) instanceof MainFragment);
    }

    @Test
    public void homeShowsBannersDotsQuoteAndAd() {
        MainFragment home = (MainFragment) shown(openMain());
        // Three banners give three pages and one dot per page.
        assertEquals(3, home.viewPager.getAdapter().getCount());
        assertEquals(3, home.sliderDotsPanel.getChildCount());
        assertEquals("Sit quietly for a while each day and let the mind come to rest.", home.mThoughtsMessage.getText().toString());
        // getLastRequest is non-null once the home banner has asked for an ad.
        assertTrue(home.adView.getLastRequest() != null);
    }

    @Test
    public void sliderAdvancesAndWrapsToFirstBanner() {
        MainFragment home = (MainFragment) shown(openMain());
        SliderAutoScrollTask task = new SliderAutoScrollTask(home);
        // Setting sliderIndex to 1 and running once shows page 1; two more runs with three banners
        // end on page 0, so the task wraps after the last page and marks dot 0 active and dot 2
        // inactive.
        MainFragment.sliderIndex = 1;
        task.run();
        assertEquals(1, home.viewPager.getCurrentItem());
        task.run();
        task.run();
        assertEquals(0, home.viewPager.getCurrentItem());
        assertEquals(R.drawable.active_dot, shadowOf(home.sliderDots[0].getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.nonactive_dot, shadowOf(home.sliderDots[2].getDrawable()).getCreatedFromResId());
    }

    @Test
    public void everyCardOpensItsScreenWhenOnline() {
        MainActivity activity = openMain();
        MainFragment home = (MainFragment) shown(activity);
        Object[][] cards = {
                {home.mEBooks, ViewPdfFilesActivity.class, null},
                {home.mShahbActivity, ShabdActivity.class, null},
                {home.mshortVideos, ShortVideoActivity.class, null},
                {home.mQuestionAnswer, QuestionAnswerNewActivity.class, null},
                {home.mVideos, VideoActivity.class, null},
                {home.liveVideos, LiveVideosActivity.class, null},
                {home.mbaba_ji_first_view, WikipediaActivity.class, "hi.wikipedia.org/wiki/"},
                {home.mbaba_ji_two_view, WikipediaActivity.class, "en.wikipedia.org/wiki/Sawan_Singh"},
                {home.mbaba_ji_three_view, WikipediaActivity.class, "en.wikipedia.org/wiki/Jagat_Singh"},
                {home.mbaba_ji_four_view, WikipediaActivity.class, "en.wikipedia.org/wiki/Charan_Singh"},
                {home.mbaba_ji_fifth_view, WikipediaActivity.class, "en.wikipedia.org/wiki/Gurinder_Singh"},
        };
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own intent, in order.
        for (Object[] card : cards) {
            ((View) card[0]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) card[1]).getName(), started.getComponent().getClassName());
            if (card[2] != null) {
                // The actual address is the assertion message, so a failure shows it.
                assertTrue(started.getStringExtra("url_link"), started.getStringExtra("url_link").startsWith("https://" + card[2]));
            }
        }
    }

    @Test
    public void offlineStartAndCardTapOnlyToast() {
        // A null active network is the offline case, because getActiveNetworkInfo then returns
        // null.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = openMain();
        // The offline toast appears as soon as the main screen opens.
        assertEquals("Connect to internet", ShadowToast.getTextOfLatestToast());
        // Clearing the toast shows the next one comes from the card tap, which must also start
        // nothing.
        ShadowToast.reset();
        ((MainFragment) shown(activity)).mVideos.performClick();
        assertEquals("Connect to internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bottomNavigationShowsEachSection() {
        MainActivity activity = openMain();
        // home is the first MainFragment; after leaving and coming back a new one is shown, and
        // the check below relies on Timer.schedule throwing IllegalStateException once the timer
        // is cancelled.
        MainFragment home = (MainFragment) shown(activity);
        // Wallpapers, audio books, then home again; each step checks the fragment class and the
        // toolbar title.
        Object[][] sections = {
                {R.id.navigation_wallpapers, ImagesFragment.class, "Wallpapers"},
                {R.id.navigation_audio_books, AudioBooksFragment.class, "Audio Books"},
                {R.id.navigation_home, MainFragment.class, "Home"},
        };
        for (Object[] section : sections) {
            activity.navigation.setSelectedItemId((Integer) section[0]);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(((Class<?>) section[1]).isInstance(shown(activity)));
            assertEquals(section[2], activity.toolbar_title.getText().toString());
        }
        // the first home's slider timer stopped with its view
        assertThrows(IllegalStateException.class, () -> home.sliderTimer.schedule(new TimerTask() {
            @Override public void run() { }
        }, 1));
        // The settings item starts AppInformationActivity instead of swapping the fragment.
        activity.navigation.setSelectedItemId(R.id.navigation_settings);
        assertEquals(AppInformationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void secondBackWithinTwoSecondsGoesHome() {
        MainActivity activity = openMain();
        // With lastBackPressTime at 0 the first press always falls outside the two-second window,
        // so it only shows a toast.
        activity.onBackPressed();
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.onBackPressed();
        // The second press sends the user to the launcher with a CATEGORY_HOME intent, and the
        // activity itself is not finished.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());
    }

    private static Intent clickPreference(AppInformationActivity activity, int position) {
        // The settings are a framework PreferenceFragment, found through getFragmentManager rather
        // than the support manager, and are clicked as rows of its ListView.
        PreferenceFragment settings = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.containerView);
        ListView list = settings.getView().findViewById(android.R.id.list);
        shadowOf(list).performItemClick(position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsOpensLanguageStoreAndSatsangCentre() {
        AppInformationActivity activity = Robolectric.buildActivity(AppInformationActivity.class).setup().get();
        PreferenceFragment settings = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.containerView);
        // Three entries: 0 opens language selection with "FromMainMenu" under "edttext", 1 opens
        // the store page and 2 opens the satsang centre.
        assertEquals(3, settings.getPreferenceScreen().getPreferenceCount());
        assertEquals("Settings", activity.toolbar_title.getText().toString());
        // The banner must carry the unit id "banner-unit-default" and must have been requested.
        assertEquals("banner-unit-default", activity.adView.getAdUnitId());
        assertTrue(activity.adView.getLastRequest() != null);

        Intent language = clickPreference(activity, 0);
        assertEquals(SelectLanguageActivity.class.getName(), language.getComponent().getClassName());
        assertEquals("FromMainMenu", language.getStringExtra("edttext"));
        assertEquals("market://details?id=" + app.getPackageName(), clickPreference(activity, 1).getDataString());
        assertEquals(SatsangCentreActivity.class.getName(), clickPreference(activity, 2).getComponent().getClassName());
    }

    @Test
    public void contactFallsBackToWebStoreWithoutMarketApp() {
        AppInformationActivity activity = Robolectric.buildActivity(AppInformationActivity.class).setup().get();
        String web = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        // Only the https store address has a handler; checkActivities(true) makes starting an
        // intent with no handler throw ActivityNotFoundException, so the market intent fails and
        // the web address is the one that gets started.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf((android.app.Application) app).checkActivities(true);
        assertEquals(web, clickPreference(activity, 1).getDataString());
    }

    /** Page start shows the bar, finish and error hide it, the back button leaves. */
    private static void checkWebPage(Activity activity, WebView webView, ProgressBar bar, String url) {
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, url, null);
        // The client is called directly instead of loading a real page, so each visibility change
        // follows from one callback.
        assertEquals(View.VISIBLE, bar.getVisibility());
        client.onPageFinished(webView, url);
        assertEquals(View.GONE, bar.getVisibility());
        client.onPageStarted(webView, url, null);
        // A host lookup failure on the main frame must hide the bar just as a finished load does.
        client.onReceivedError(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "offline"; }
        });
        assertEquals(View.GONE, bar.getVisibility());
        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wikipediaLoadsItsArticle() {
        String url = "https://en.wikipedia.org/wiki/Sawan_Singh";
        WikipediaActivity activity = Robolectric.buildActivity(WikipediaActivity.class,
                new Intent(app, WikipediaActivity.class).putExtra("url_link", url)).setup().get();
        checkWebPage(activity, activity.webView, activity.progressBar, url);
    }

    @Test
    public void satsangCentreLoadsItsPage() {
        SatsangCentreActivity activity = Robolectric.buildActivity(SatsangCentreActivity.class).setup().get();
        // The satsang centre screen takes no extra; its address comes from the string resource.
        checkWebPage(activity, activity.webView, activity.progressBar, app.getString(R.string.satsang_centre_url));
    }

    @Test
    public void sampleScreenHasEmptyOptionsMenu() {
        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class).setup().get();
        RoboMenu menu = new RoboMenu(activity);
        // onCreateOptionsMenu returns true, so a menu is offered, yet it adds no items.
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(0, menu.size());
    }
}
