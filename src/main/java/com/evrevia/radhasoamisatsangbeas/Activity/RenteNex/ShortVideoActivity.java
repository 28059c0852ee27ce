/*
 * Shows a Firestore collection as pages in a ViewPager2, with ads around it. onCreate binds views
 * and schedules an interstitial for two seconds later. It then builds a query on "renteNex"
 * ordered by "timestamp" descending and a paging config, and calls setup. setup turns the query
 * into a LivePagedList, wraps it in FirestorePagingOptions for VideosAdapter, and adds a banner
 * that loads on the first layout pass. onStart and onStop use videosAdapter, so setup must finish
 * in onCreate before the activity starts.
 */
package com.evrevia.radhasoamisatsangbeas.Activity.RenteNex;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrevia.radhasoamisatsangbeas.Adapter.VideosAdapter;
import com.evrevia.radhasoamisatsangbeas.Application.SubApplication;
import com.evrevia.radhasoamisatsangbeas.Model.VideoItem;
import com.evrevia.radhasoamisatsangbeas.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.ads.AdPresenter;
import common.Outlined;
import app.rentenex.ads.ShortVideoDismissListener;
import com.firebase.ui.firestore.ClassSnapshotParser;
import com.firebase.ui.firestore.paging.DefaultSnapshotDiffCallback;
import com.firebase.ui.firestore.paging.FirestoreDataSource;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import h.i.e.b0.c0.g0;
import h.i.e.b0.c0.h0;
import h.i.e.b0.f0.p_2;
import h.i.e.b0.i0.m_2;
import h.i.e.b0.l_2;
import h.i.e.b0.t;
import h.i.e.b0.y;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the "renteNex" collection newest first in a ViewPager2, loaded in pages, with a banner
 * ad at the bottom and an interstitial shortly after opening.
 */
public class ShortVideoActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Created in setup; onStart and onStop call it, so it must be set before the activity starts.
     */
    public VideosAdapter videosAdapter;
    public FirestorePagingOptions<VideoItem> firestorePager;

    public FirebaseFirestore firestore;

    public ViewPager2 videoPager;
    /**
     * The query with the timestamp ordering, built in onCreate and read by setup for the data
     * source factory.
     */
    public t query;
    public PagedList.Config pagingConfig;

    public AdView adView;
    /**
     * Filled through ShortVideoActivity_ViewBinding when ButterKnife.bind runs; setup adds the
     * AdView into it.
     */
    @BindView(R.id.adView)
    public FrameLayout adContainerView;
    /**
     * The global layout listener fires on every layout pass, so this flag keeps the banner size
     * and load to the first pass only.
     */
    public boolean adLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video);

        // Must run before setup, which adds the AdView to the bound adContainerView.
        ButterKnife.bind(this, getWindow().getDecorView());

        videoPager = findViewById(R.id.videoViewPager);

        firestore = FirebaseFirestore.b();

        // A Handler made without a Looper uses the creating thread's looper, here the main thread,
        // so the interstitial call runs there 2000 ms after onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The presenter is built with the short-video dismiss listener just before the
                // static interstitial call.
                new AdPresenter(ShortVideoDismissListener.INSTANCE);
                AdPresenter.showInterstitial(ShortVideoActivity.this, true);
            }
        }, 2000);

        // Query: the collection ordered by "timestamp", newest first
        t collection = firestore.a("renteNex");
        // These checks validate "timestamp" as a field path before the ordering is added, and each
        // throws with the message shown when a check fails.
        h.i.b.c.a.C("timestamp", "Provided field path must not be null.");
        h.i.b.c.a.v(!l_2.b.matcher("timestamp").find(), "Use FieldPath.of() for field names containing '~*/[]'.");
        l_2 fieldPath;
        try {
            // The limit of -1 keeps trailing empty segments, so "a.b." would split into "a", "b"
            // and "" and be rejected. "timestamp" has no dot and gives one segment.
            fieldPath = l_2.a("timestamp".split("\\.", -1));
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid field path (" + "timestamp"
                    + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
        }
        h.i.b.c.a.C(fieldPath, "Provided field path must not be null.");
        p_2 orderField = fieldPath.a_4;
        h0 baseQuery = collection.a_4;
        // Per the thrown messages, orderBy must come before any start or end cursor. The query
        // comes straight from the collection here, so these checks pass.
        if (baseQuery.i != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy().");
        }
        if (baseQuery.j != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.endAt() or Query.endBefore() before calling Query.orderBy().");
        }
        p_2 inequalityField = baseQuery.f();
        // Per the message, an inequality filter requires the first orderBy to be on the same
        // field.
        if (collection.a_4.c() == null && inequalityField != null && !orderField.equals(inequalityField)) {
            String inequalityName = inequalityField.e();
            String message = String.format("Invalid query. You have an inequality where filter (whereLessThan(), whereGreaterThan(), etc.) on field '%s' and so you must also have '%s' as your first orderBy() field, but your first orderBy() is currently on field '%s' instead.",
                    inequalityName, inequalityName, orderField.e());
            throw new IllegalArgumentException(message);
        }
        // Descending puts the largest timestamp, the newest item, first.
        g0.a direction = g0.a.DESCENDING;
        h0 currentQuery = collection.a_4;
        g0 ordering = new g0(direction, orderField);
        m_2.c(!currentQuery.g(), "No ordering is allowed for document query");
        if (currentQuery.a_4.isEmpty()) {
            h.i.e.b0.f0.i_2 firstInequality = currentQuery.f();
            if (firstInequality != null && !firstInequality.equals(ordering.b)) {
                m_2.a("First orderBy must match inequality field");
                throw null;
            }
        }
        List currentOrderings = currentQuery.a_4;
        // The existing orderings are copied into a new list before the new one is appended, so the
        // collection's own list is not changed.
        ArrayList orderings = new ArrayList<>(currentOrderings);
        orderings.add(ordering);
        // A new query object is built from the old one's parts with the extended ordering list,
        // then paired with the collection's Firestore instance.
        h0 orderedQuery = new h0(currentQuery.e, currentQuery.f, currentQuery.d, orderings, currentQuery.g, currentQuery.h_3, currentQuery.i, currentQuery.j);
        query = new t(orderedQuery, collection.b);

        // Paged Query
        pagingConfig = new PagedList.Config.Builder().setPageSize(1).setPrefetchDistance(2).setEnablePlaceholders(false).setInitialLoadSizeHint(3).build();

        // setup reads both query and pagingConfig, so it must come after they are assigned. With a
        // page size of 1, a prefetch distance of 2 and an initial load hint of 3, the first load
        // asks for three items, and each later load fetches one more item when the user is within
        // two of the end.
        setup();

    }

    /**
     * Wires the paged Firestore data into the pager and sets up the banner. onCreate calls it
     * once, after query and pagingConfig are set.
     */
    private void setup() {

        y source = y.DEFAULT;

        // The same parser turns snapshots into VideoItem for both the paging options and the diff
        // callback.
        ClassSnapshotParser parser = new ClassSnapshotParser<>(VideoItem.class);
        FirestoreDataSource.Factory dataSourceFactory = new FirestoreDataSource.Factory(query, source);
        java.util.concurrent.Executor mainThreadExecutor = androidx.arch.core.executor.ArchTaskExecutor.getMainThreadExecutor();
        java.util.concurrent.Executor ioThreadExecutor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();
        // Page fetches run on the IO executor, so Firestore reads stay off the main thread.
        LiveData pagedData = new LivePagedListBuilder(dataSourceFactory, pagingConfig).setFetchExecutor(ioThreadExecutor).build();
        if (pagedData == null) {
            throw new IllegalStateException("Must call setQuery() before calling build().");
        }
        DefaultSnapshotDiffCallback diffCallback = new DefaultSnapshotDiffCallback<>(parser);
        // The activity is passed with the paged data, parser and diff callback.
        firestorePager = new FirestorePagingOptions<>(pagedData, parser, diffCallback, this, null);

        videosAdapter = new VideosAdapter(firestorePager);
        videoPager.setAdapter(videosAdapter);

        // The AdView is made in code and added to the bound container. Its size is set in the
        // layout listener before loadAd, since the width is only known after layout.
        adView = new AdView(this);
        adContainerView.addView(adView);

        ViewTreeObserver viewTreeObserver = adContainerView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!adLoaded) {
                    adLoaded = true;
                    // The application's bannerAdUnitId is used when it is non-null and not blank.
                    // Otherwise the string resource is used, so a value of "  " falls back to the
                    // resource.
                    String placementId = ((SubApplication) getApplicationContext()).bannerAdUnitId != null && !((SubApplication) getApplicationContext()).bannerAdUnitId.trim().isEmpty() ? ((SubApplication) getApplicationContext()).bannerAdUnitId : getString(R.string.wallpaper_header_unit);
                    AdSize adSize;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Adaptive banner sized to the container, or to the window while the container has no width yet
                        Rect windowMetrics = getWindowManager().getCurrentWindowMetrics().getBounds();
                        float adWidthPixels = adContainerView.getWidth();
                        if (adWidthPixels == 0) {
                            adWidthPixels = windowMetrics.width();
                        }
                        float density = getResources().getDisplayMetrics().density;
                        // Pixels are converted to dp and truncated. For example, 1080 px at
                        // density 2.75 is 392.7, which becomes 392.
                        int adWidth = (int) (adWidthPixels / density);
                        adSize = AdSize.a(ShortVideoActivity.this, adWidth);
                        adView.setAdSize(adSize);
                    } else {
                        // Below API 30 a fixed size constant is used instead of one computed from
                        // the width.
                        adSize = AdSize.i;
                        adView.setAdSize(adSize);
                    }
                    // The helper receives the AdMob adapter class, the view, the chosen unit id
                    // and the extra max_ad_content_rating = G.
                    AdRequest.Builder requestBuilder = Outlined.requestBuilderWithExtras(AdMobAdapter.class,
                            Outlined.adUnitExtras(adView, placementId, "max_ad_content_rating", "G"));
                    AdRequest adRequest = new AdRequest(requestBuilder);
                    adView.loadAd(adRequest);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paging data is observed only while the activity is started, and onStop stops it.
        videosAdapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        videosAdapter.stopListening();
    }
}
