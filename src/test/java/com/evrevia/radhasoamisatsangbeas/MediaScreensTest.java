/*
 * Exercises the media screens under Robolectric: a books grid that opens a reader, a reader that
 * fetches a document from a local mock server and queues its download, paged short videos, a
 * wallpaper slider dialog, paged list rows and a video player activity. Each test seeds data
 * through FirebaseFirestore.setData or FirebaseDatabase.setData, or enqueues a MockWebServer
 * response, then builds the screen with setup(). It then advances the main looper with frames() or
 * await() before asserting on views, started intents, toasts and the shadow DownloadManager. The
 * @Before swaps in a task executor so paging loads run in line, and @After undoes it, stops the
 * server and reloads the sample data so test order does not matter.
 */
package com.evrevia.radhasoamisatsangbeas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.ReadPdfActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.RenteNex.ShortVideoActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.ViewPdfFilesActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.Videos.YoutubePlayerActivity;
import com.evrevia.radhasoamisatsangbeas.Adapter.SatsangAdapter;
import com.evrevia.radhasoamisatsangbeas.Adapter.VideosAdapter;
import com.evrevia.radhasoamisatsangbeas.Adapter.YouTubeAdapter;
import com.evrevia.radhasoamisatsangbeas.Model.Satsang;
import com.evrevia.radhasoamisatsangbeas.Model.YoutubeVideoModel;
import com.evrevia.radhasoamisatsangbeas.Model.apps.WallpaperResponseDTO;
import com.firebase.ui.firestore.ClassSnapshotParser;
import com.firebase.ui.firestore.paging.DefaultSnapshotDiffCallback;
import com.firebase.ui.firestore.paging.FirestoreDataSource;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.adapter.PdfAdapter;
import app.ui.handlers.ImageSliderFragment;
import h.i.e.b0.y;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** The books grid and reader, short videos and paged rows, the wallpaper slider and the YouTube player. */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {
    /**
     * Created only by tests that serve bytes over HTTP; it stays null otherwise, which is why
     * tearDown checks before shutting it down.
     */
    private MockWebServer web;

    @Before
    public void inlineArchIo() {
        // Paging fetches run in line; main-thread work is posted to the main looper.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            // Posting instead of running at once means results reach observers only when a test
            // idles the main looper.
            @Override public void postToMainThread(Runnable runnable) { new android.os.Handler(Looper.getMainLooper()).post(runnable); }
            // Under Robolectric the test thread owns the main looper, so main-thread checks in
            // LiveData pass for calls made from the test.
            @Override public boolean isMainThread() { return Looper.myLooper() == Looper.getMainLooper(); }
        });
    }

    @After
    public void tearDown() throws Exception {
        // Null makes ArchTaskExecutor fall back to its default executor, so the inline one does
        // not leak into other test classes.
        ArchTaskExecutor.getInstance().setDelegate(null);
        if (web != null) web.shutdown();
        // the sample data other tests start from
        FirebaseFirestore.setData(new String(Files.readAllBytes(Paths.get("stubs/data/firestore.json")), UTF_8));
        FirebaseDatabase.setData("https://app-database.example/",
                new String(Files.readAllBytes(Paths.get("stubs/data/app-database.example.json")), UTF_8));
    }

    /** Runs posted work and the next frames (layout passes). */
    static void frames() {
        // One call covers only 100 ms of looper time, so work delayed longer than that needs
        // further calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Polls at most 100 times, each advancing the looper 100 ms and then sleeping 50 ms of real
     * time so off-thread work such as an HTTP fetch can progress; a condition still false
     * afterwards fails the test.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            frames();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    static ShadowDownloadManager downloads() {
        // Downloads queued by any screen land in this shadow, so tests read their requests from
        // here.
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    static ShadowDownloadManager.ShadowRequest queued() {
        // Index 0 is the first queued request; callers check the request count first so this is
        // the only one.
        return shadowOf(downloads().getRequest(0));
    }

    /**
     * The reader expects both extras; pdfName "book.pdf" later shows up as the download's file
     * name.
     */
    static ReadPdfActivity openReader(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadPdfActivity.class)
                .putExtra("pdfUrl", url).putExtra("pdfName", "book.pdf");
        return Robolectric.buildActivity(ReadPdfActivity.class, intent).setup().get();
    }

    @Test
    public void booksGridOpensTheTappedBookInTheReader() {
        // Keys a and b put "Second" at adapter position 1, which the holder lookup below relies
        // on.
        FirebaseDatabase.setData("https://app-database.example/", "{\"uploadsPdf\":{"
                + "\"a\":{\"name\":\"First\",\"url\":\"http://books.example/1.pdf\",\"coverPicture\":\"http://books.example/1.jpg\"},"
                + "\"b\":{\"name\":\"Second\",\"url\":\"http://books.example/2.pdf\",\"coverPicture\":\"http://books.example/2.jpg\"}}}");
        ViewPdfFilesActivity activity = Robolectric.buildActivity(ViewPdfFilesActivity.class).setup().get();
        // Lets the database callback fill the adapter and the grid lay out; without it
        // findViewHolderForAdapterPosition returns null.
        frames();

        assertEquals(2, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(2, activity.adapter.getItemCount());
        PdfAdapter.PdfHolder holder = (PdfAdapter.PdfHolder) activity.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Second", holder.title.getText().toString());

        // The thumbnail is the tap target, and the started intent must carry this row's url and
        // name.
        holder.thumbnail.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadPdfActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://books.example/2.pdf", started.getStringExtra("pdfUrl"));
        assertEquals("Second", started.getStringExtra("pdfName"));
    }

    @Test
    public void readerStreamsThePdfAndQueuesItsDownload() throws Exception {
        byte[] pdf = "%PDF-1.4 sample book %%EOF".getBytes("US-ASCII");
        web = new MockWebServer();
        // The server answers its first request with this body whatever the path, so the URL's path
        // is only cosmetic.
        web.enqueue(new MockResponse().setBody(new Buffer().write(pdf)));
        String url = web.url("/books/1.pdf").toString();
        ReadPdfActivity activity = openReader(url);

        // The bytes arrive off the main thread, so the test polls rather than asserting right
        // after setup().
        await(() -> activity.pdfView.document.length > 0);
        assertArrayEquals(pdf, activity.pdfView.document);
        // The progress dialog must be dismissed once the document has loaded.
        assertFalse(activity.progressDialog.isShowing());

        activity.findViewById(R.id.fab).performClick();
        assertEquals(1, downloads().getRequestCount());
        assertEquals(url, queued().getUri().toString());
        // The destination is the Documents folder plus the pdfName extra.
        assertTrue(queued().getDestination().getPath().endsWith("/Documents/book.pdf"));
        assertEquals("Downloading Start..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readerLeavesTheViewerEmptyOnAnErrorStatus() throws Exception {
        web = new MockWebServer();
        web.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
        String url = web.url("/books/none.pdf").toString();
        ReadPdfActivity activity = openReader(url);

        // Waits on the dialog rather than the document, because on failure the document stays
        // empty and only the dismissal marks completion.
        await(() -> !activity.progressDialog.isShowing());
        assertEquals(0, activity.pdfView.document.length);
        assertEquals("Failed to load Url :" + url, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readerWithoutExtrasFinishes() {
        // Built with no intent, so both extras are absent; the reader must toast and finish.
        ReadPdfActivity activity = Robolectric.buildActivity(ReadPdfActivity.class).setup().get();
        assertEquals("Unexpected issue", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    static String shortVideos(int count) {
        StringBuilder json = new StringBuilder("{\"renteNex\":{");
        // stored out of timestamp order (count odd), so only the ordering puts them newest first
        for (int i = 0; i < count; i++) {
            // For an odd count, t = 2i mod count visits every index once; with count 3, i = 0, 1,
            // 2 gives v0, v2, v1, and with 5 it gives v0, v2, v4, v1, v3. An even count would
            // repeat keys, since 4 gives 0, 2, 0, 2.
            int t = (i * 2) % count;
            // The timestamp is 1000 + t, so the highest key, such as v2 for count 3, is the
            // newest.
            json.append(i == 0 ? "" : ",").append("\"v").append(t).append("\":{\"videoTitle\":\"Title ").append(t)
                    .append("\",\"videoDescription\":\"d\",\"videoUrl\":\"http://videos.example/").append(t)
                    .append(".mp4\",\"timestamp\":").append(1000 + t).append('}');
        }
        return json.append("}}").toString();
    }

    @Test
    public void shortVideosArePagedNewestFirst() {
        FirebaseFirestore.setData(shortVideos(3));
        ShortVideoActivity activity = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        frames();

        VideosAdapter adapter = activity.videosAdapter;
        // All three fit in the first page, so no further load is needed to see them in timestamp
        // order.
        assertEquals(3, adapter.getItemCount());
        assertEquals("v2", adapter.getItem(0).getId());
        assertEquals("v1", adapter.getItem(1).getId());
        assertEquals("v0", adapter.getItem(2).getId());
        // The cast relies on the pager's first child being the RecyclerView that hosts its pages.
        RecyclerView pages = (RecyclerView) activity.videoPager.getChildAt(0);
        VideosAdapter.VideoViewHolder shown = (VideosAdapter.VideoViewHolder) pages.findViewHolderForAdapterPosition(0);
        assertEquals("Title 2", shown.titleView.getText().toString());
    }

    @Test
    public void shortVideosLoadTheNextPageOnDemand() {
        FirebaseFirestore.setData(shortVideos(5));
        ShortVideoActivity activity = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        frames();
        // Only three of the five documents arrive at first, showing the screen loads in pages
        // smaller than the data.
        assertEquals(3, activity.videosAdapter.getItemCount());

        // Jumping to position 2, the last loaded item, without animation is what triggers the next
        // page load.
        activity.videoPager.setCurrentItem(2, false);
        frames();
        assertEquals(5, activity.videosAdapter.getItemCount());
        // After the second page, the oldest document, v0 with timestamp 1000, sits at the end.
        assertEquals("v0", activity.videosAdapter.getItem(4).getId());
    }

    @Test
    public void sliderCountsPagesDownloadsAndCloses() {
        // MainActivity only hosts the dialog fragment here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<WallpaperResponseDTO> images = new Gson().fromJson("[{\"imageUrl\":\"http://walls.example/0.jpg\"},"
                + "{\"imageUrl\":\"http://walls.example/1.jpg\"},{\"imageUrl\":\"http://walls.example/2.jpg\"}]",
                new TypeToken<ArrayList<WallpaperResponseDTO>>() {}.getType());
        // as SlideshowClickListener opens it for the second wallpaper
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("images", images);
        // Positions are zero-based, so 1 opens the second image and the label reads "2 of 3".
        bundle.putInt("position", 1);
        ImageSliderFragment slider = new ImageSliderFragment();
        slider.setArguments(bundle);
        slider.show(main.getSupportFragmentManager(), "slideshow");
        frames();
        assertEquals("2 of 3", slider.countLabel.getText().toString());

        slider.pager.setCurrentItem(2, false);
        // The label is asserted without idling, so it must update synchronously on a page change.
        assertEquals("3 of 3", slider.countLabel.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        slider.downloadLayout.performClick();
        assertEquals(1, downloads().getRequestCount());
        // The queued URL follows the page now shown, index 2, not the opening position.
        assertEquals("http://walls.example/2.jpg", queued().getUri().toString());
        assertEquals("Downloading Start..", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        slider.closeButton.performClick();
        frames();
        // After closing and one more frame, the dialog must be gone from the fragment manager.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("slideshow"));
    }

    @Test
    public void sliderOpenedOnTheFirstImageSharesIt() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4x4 PNG is served so the image loader can decode it and set a drawable.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        web = new MockWebServer();
        web.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("images", new Gson().fromJson("[{\"imageUrl\":\"" + web.url("/0.png") + "\"}]",
                new TypeToken<ArrayList<WallpaperResponseDTO>>() {}.getType()));
        bundle.putInt("position", 0);
        ImageSliderFragment slider = new ImageSliderFragment();
        slider.setArguments(bundle);
        slider.show(main.getSupportFragmentManager(), "slideshow");
        frames();
        await(() -> slider.imageView.getDrawable() != null);

        // Clears anything started while the host and dialog came up, so the next read sees only
        // what the share tap starts.
        shadowOf(main).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        slider.shareLayout.performClick();
        // Share wraps its intent in a chooser rather than starting a target directly.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
    }

    static <T> FirestorePagingOptions<T> pagingOptions(LifecycleOwner owner, String collection, Class<T> type) {
        ClassSnapshotParser<T> parser = new ClassSnapshotParser<>(type);
        // The page size is 3, so each load brings at most three snapshots; with the inline
        // executor the first page loads as soon as the data is observed.
        LiveData<PagedList<DocumentSnapshot>> data = new LivePagedListBuilder<>(
                new FirestoreDataSource.Factory(FirebaseFirestore.b().a(collection), y.DEFAULT), 3).build();
        // The same parser maps snapshots for both the adapter and the diff callback; the owner
        // ties the adapter's listening to the host's lifecycle.
        return new FirestorePagingOptions<>(data, parser, new DefaultSnapshotDiffCallback<>(parser), owner, null);
    }

    static View firstRow(AppCompatActivity host, RecyclerView.Adapter<?> adapter) {
        // Each call builds a new list and replaces the host's content view, so rows from an
        // earlier adapter do not remain on screen.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        frames();
        // Throws if nothing has loaded by then, because the lookup returns null when there is no
        // row at position 0.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void pagedSatsangAndVideoRowsActOnTap() {
        FirebaseFirestore.setData("{\"satsang\":{\"s1\":{\"songName\":\"Shabd one\"}},"
                + "\"videos\":{\"y1\":{\"title\":\"Talk\",\"duration\":\"1:00\",\"videoId\":\"yt1\"}}}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SatsangAdapter satsang = new SatsangAdapter(pagingOptions(host, "satsang", Satsang.class));
        List<String> tapped = new ArrayList<>();
        // The listener receives the snapshot and its position; the test records them as
        // id@position to check both.
        satsang.listener = (snapshot, position) -> tapped.add(snapshot.getId() + "@" + position);
        // The adapter gets no data until it starts listening.
        satsang.startListening();
        // The tap goes to the row's view_foreground child, not the row itself.
        firstRow(host, satsang).findViewById(R.id.view_foreground).performClick();
        assertEquals(Arrays.asList("s1@0"), tapped);

        YouTubeAdapter videos = new YouTubeAdapter(pagingOptions(host, "videos", YoutubeVideoModel.class));
        videos.startListening();
        // A tap on the whole row must start the player with the row's videoId as the video_id
        // extra.
        firstRow(host, videos).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("yt1", started.getStringExtra("video_id"));
    }

    @Test
    public void playerCuesTheVideoIdExtra() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubePlayerActivity.class).putExtra("video_id", "abc123XYZ");
        YoutubePlayerActivity activity = Robolectric.buildActivity(YoutubePlayerActivity.class, intent).setup().get();
        // setup() must already have cued the id from the extra, with the "DEFAULT" style.
        assertEquals("abc123XYZ", activity.playerView.player.b.cuedVideoId);
        assertEquals("DEFAULT", activity.playerView.player.b.style);
    }

    @Test
    public void playerWithoutExtrasFinishes() {
        // With no video_id extra, the player toasts and finishes, the same as the reader.
        YoutubePlayerActivity activity = Robolectric.buildActivity(YoutubePlayerActivity.class).setup().get();
        assertEquals("Unexpected issue", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
