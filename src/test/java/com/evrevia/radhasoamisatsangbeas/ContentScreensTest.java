/*
 * Runs the content screens under Robolectric against a local HTTP server fed from a JSON data
 * file, checking paging, list and player contents, taps, error dialogs and search. startServer
 * points ApiClient.baseUrl at the new server so every screen's next getClient call talks to it.
 * Replies come back on a network thread and are posted to the main looper, so each case waits with
 * await, which idles the looper until a condition holds, and settles before reading views.
 */
package com.evrevia.radhasoamisatsangbeas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.evrevia.radhasoamisatsangbeas.Activity.LiveVideosActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.QuestionAnswerNewActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.ShabdActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.Videos.YoutubePlayerActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.Videos.v1.VideoActivity;
import com.evrevia.radhasoamisatsangbeas.Fragments.AudioBooksFragment;
import com.evrevia.radhasoamisatsangbeas.Fragments.ImagesFragment;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ads.AdCache;
import app.shared.common.ApiClient;
import app.ui.handlers.ImageSliderFragment;
import cn.pedant.SweetAlert.SweetAlertDialog;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.RecordedRequest;
import server.ContentServer;

/** The screens fed by the content API, against the content server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.fromFile("stubs/data/content.json");
        ApiClient.baseUrl = server.start();
        // A rewarded ad left over from an earlier case would change how the first tap on a row
        // behaves.
        AdCache.rewardedAd = null;
        AdCache.interstitialAd = null;
    }

    @After
    public void stopServer() throws Exception {
        // badAnswers shuts the server down itself before this runs.
        server.server.shutdown();
    }

    /** Runs what is posted, including the next layout frame. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The 5000 ms limit is wall-clock time because the reply travels over a real socket; each
        // round idles the main looper for posted callbacks, then sleeps 10 ms so the network
        // thread can progress.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            settle();
            Thread.sleep(10);
        }
    }

    /** Scrolls the list to its very bottom, as the user's fling would. */
    private static void scrollToBottom(NestedScrollView view) {
        settle();
        // The largest scroll offset is the content height minus the viewport height; for example
        // 3000 minus 1000 gives 2000. The settle above makes both measurements current.
        view.scrollTo(0, view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight());
    }

    private static View row(RecyclerView list, int position) {
        settle();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // settle comes first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps twice with a rewarded ad ready: the first tap leaves it, the second shows it. */
    private static void tapTwice(View view) {
        RewardedAd ad = new RewardedAd();
        AdCache.rewardedAd = ad;
        view.performClick();
        settle();
        assertSame(ad, AdCache.rewardedAd);
        view.performClick();
        settle();
        assertNull(AdCache.rewardedAd);
    }

    private static Fragment openTab(int item) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the bottom navigation item swaps the fragment in frame_layout, and settle runs
        // that transaction before the lookup.
        main.navigation.setSelectedItemId(item);
        settle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    @Test
    public void satsangPagesIntoListAndPlayerAndPlaysTappedName() throws Exception {
        ShabdActivity activity = Robolectric.buildActivity(ShabdActivity.class).setup().get();
        // The first page holds 15 tracks, and the list, the player playlist and the adapter must
        // agree in count.
        await(() -> activity.musicList.size() == 15);
        assertEquals(15, activity.jcPlayerView.playlist.size());
        assertEquals(15, activity.recyclerView.getAdapter().getItemCount());

        // Reaching the bottom asks for the next page, which brings the total to 20; the 20th title
        // sits at index 19.
        scrollToBottom(activity.nestedScrollView);
        await(() -> activity.musicList.size() == 20);
        assertEquals("Shabd 20", activity.jcPlayerView.playlist.get(19).getTitle());
        assertEquals(20, activity.recyclerView.getAdapter().getItemCount());

        // Positions are zero-based, so row 17 carries "Shabd 18".
        tapTwice(row(activity.recyclerView, 17));
        assertEquals("Shabd 18", activity.jcPlayerView.playing.getTitle());
        assertEquals(View.VISIBLE, activity.jcPlayerView.getVisibility());
    }

    @Test
    public void questionsPageOnlyQuestionsAndPlayTappedName() throws Exception {
        QuestionAnswerNewActivity activity = Robolectric.buildActivity(QuestionAnswerNewActivity.class).setup().get();
        await(() -> activity.musicList.size() == 15);
        // Index 0 holds "Question 1", and row 4 below plays "Question 5", so the list keeps the
        // data's order.
        assertEquals("Question 1", activity.jcPlayerView.playlist.get(0).getTitle());

        scrollToBottom(activity.scrollView);
        await(() -> activity.musicList.size() == 20);
        assertEquals(20, activity.jcPlayerView.playlist.size());
        assertEquals(20, activity.recyclerView.getAdapter().getItemCount());

        tapTwice(row(activity.recyclerView, 4));
        assertEquals("Question 5", activity.jcPlayerView.playing.getTitle());
    }

    @Test
    public void videosPageAndTapOpensPlayerWithVideoId() throws Exception {
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        await(() -> activity.videos.size() == 15);
        scrollToBottom(activity.scrollView);
        await(() -> activity.videos.size() == 20);
        assertEquals(20, activity.recyclerView.getAdapter().getItemCount());

        // The tap targets the row's view_foreground child, and the started intent must name
        // YoutubePlayerActivity and carry the row's id under "video_id".
        tapTwice(row(activity.recyclerView, 16).findViewById(R.id.view_foreground));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("vid16", started.getStringExtra("video_id"));
    }

    @Test
    public void liveVideosPageAndTapOpensPlayerWithVideoId() throws Exception {
        LiveVideosActivity activity = Robolectric.buildActivity(LiveVideosActivity.class).setup().get();
        await(() -> activity.videos.size() == 15);
        scrollToBottom(activity.nestedScrollView);
        await(() -> activity.videos.size() == 20);
        assertEquals(20, activity.recyclerView.getAdapter().getItemCount());

        tapTwice(row(activity.recyclerView, 2).findViewById(R.id.view_foreground));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("live02", started.getStringExtra("video_id"));
    }

    @Test
    public void wallpapersPageIntoGridAndTapOpensSliderOnIt() throws Exception {
        ImagesFragment fragment = (ImagesFragment) openTab(R.id.navigation_wallpapers);
        await(() -> fragment.wallpapers.size() == 15);
        scrollToBottom(fragment.nestedScrollView);
        await(() -> fragment.wallpapers.size() == 20);
        assertEquals(20, fragment.recyclerView.getAdapter().getItemCount());
        // After both pages, the attached adapter must be the same object the fragment holds in its
        // adapter field.
        assertSame(fragment.adapter, fragment.recyclerView.getAdapter());

        // Tapping the thumbnail at index 18 opens the slider with the whole list; its label counts
        // from 1, so it reads "19 of 20".
        row(fragment.recyclerView, 18).findViewById(R.id.thumbnail).performClick();
        settle();
        ImageSliderFragment slider = (ImageSliderFragment) fragment.requireActivity()
                .getSupportFragmentManager().findFragmentByTag("slideshow");
        assertEquals(20, slider.images.size());
        assertEquals("19 of 20", slider.countLabel.getText().toString());
    }

    @Test
    public void audioBooksPageIntoListAndPlayerAndPlayTappedItem() throws Exception {
        AudioBooksFragment fragment = (AudioBooksFragment) openTab(R.id.navigation_audio_books);
        await(() -> fragment.musicList.size() == 15);
        assertEquals(15, fragment.jcPlayerView.playlist.size());
        scrollToBottom(fragment.nestedScrollView);
        await(() -> fragment.musicList.size() == 20);
        assertEquals(20, fragment.jcPlayerView.playlist.size());

        // A plain click on the row, with no rewarded ad set up, is expected to start index 19,
        // "Audio book 20", at once.
        row(fragment.recyclerView, 19).performClick();
        assertEquals("Audio book 20", fragment.jcPlayerView.playing.getTitle());
    }

    private void answerEvery(MockResponse response) {
        // Replacing the dispatcher makes every request get this same reply, whatever its path.
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return response;
            }
        });
    }

    private static SweetAlertDialog awaitErrorDialog() throws InterruptedException {
        // Polls until the most recent dialog is a SweetAlertDialog; the checks below then require
        // it to be showing and of error type.
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(SweetAlertDialog.ERROR_TYPE, dialog.getAlertType());
        // in its activity's window
        assertNotNull(dialog.getWindow().getAttributes().token);
        return dialog;
    }

    @Test
    public void badAnswersShowNoDataErrorDialogOrNoInternet() throws Exception {
        answerEvery(new MockResponse().setBody("<html>busy</html>"));
        ShabdActivity shabd = Robolectric.buildActivity(ShabdActivity.class).setup().get();
        // An HTML body is not the expected JSON, so the screen hides data_layout and shows
        // no_data_found.
        await(() -> shabd.no_data_found.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, shabd.data_layout.getVisibility());

        // A ContentServer also works as a dispatcher; this one serves a single video of type
        // "other", which the video screen reports in an error dialog.
        server.server.setDispatcher(new ContentServer("{\"videos\":[{\"type\":\"other\",\"videoId\":\"x\"}]}"));
        Robolectric.buildActivity(VideoActivity.class).setup();
        assertEquals("Unknown type: rssb", awaitErrorDialog().getContentText());

        // A 500 status gives an error dialog whose text is "ERROR" on both screens.
        answerEvery(new MockResponse().setResponseCode(500));
        Robolectric.buildActivity(QuestionAnswerNewActivity.class).setup();
        assertEquals("ERROR", awaitErrorDialog().getContentText());
        Robolectric.buildActivity(ShabdActivity.class).setup();
        assertEquals("ERROR", awaitErrorDialog().getContentText());

        // With the server gone the request cannot connect, and the audio books tab then loads the
        // no-internet animation.
        server.server.shutdown();
        AudioBooksFragment books = (AudioBooksFragment) openTab(R.id.navigation_audio_books);
        await(() -> books.animationView.getComposition() != null);
        LottieComposition noInternet = LottieCompositionFactory.fromAssetSync(books.getContext(), "no-internet-connection.json").getValue();
        // The compositions are separate objects, so their bounds and duration are compared instead
        // of the objects themselves.
        assertEquals(noInternet.getBounds(), books.animationView.getComposition().getBounds());
        assertEquals(noInternet.getDuration(), books.animationView.getComposition().getDuration(), 0);
    }

    @Test
    public void leavingDuringALoadClosesItsDialogAndDropsTheAnswer() throws Exception {
        answerEvery(new MockResponse().setResponseCode(500).setHeadersDelay(300, TimeUnit.MILLISECONDS));
        ActivityController<VideoActivity> screen = Robolectric.buildActivity(VideoActivity.class).setup();
        // The reply is held back 300 ms, so the loading dialog is still showing when the screen is
        // torn down.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        screen.pause().stop().destroy();
        assertFalse(loading.isShowing());
        // Waiting 600 ms lets the held reply arrive; the latest dialog is still the loading one,
        // so no error dialog followed it.
        Thread.sleep(600);
        settle();
        assertSame(loading, ShadowDialog.getLatestDialog());
    }

    @Test
    public void searchFiltersLoadedNamesOrSaysNothingFound() throws Exception {
        ShabdActivity shabd = Robolectric.buildActivity(ShabdActivity.class).setup().get();
        await(() -> shabd.musicList.size() == 15);
        shabd.searchSV.setQuery("sHaBd 1", true);
        // Matching ignores case: of Shabd 1 to 15, "shabd 1" fits Shabd 1 and Shabd 10 to 15,
        // which makes 7.
        assertEquals(7, shabd.adapter.getItemCount());
        // a later search with no match leaves the shown matches
        shabd.searchSV.setQuery("nothing", true);
        assertEquals("No results found", ShadowToast.getTextOfLatestToast());
        assertEquals(7, shabd.adapter.getItemCount());

        QuestionAnswerNewActivity questions = Robolectric.buildActivity(QuestionAnswerNewActivity.class).setup().get();
        await(() -> questions.musicList.size() == 15);
        // No question name contains "shabd", so a toast appears and all 15 rows stay.
        questions.searchSV.setQuery("shabd", true);
        assertEquals("No results found", ShadowToast.getTextOfLatestToast());
        assertEquals(15, questions.adapter.getItemCount());
        questions.searchSV.setQuery("question 1", true);
        // After "question 1" narrows the list to 7 (Question 1 and 10 to 15), a miss again keeps
        // those 7.
        questions.searchSV.setQuery("shabd", true);
        assertEquals(7, questions.adapter.getItemCount());
    }
}
