/*
 * Lists live videos a page at a time from a content API and opens a tapped one in the player
 * screen. onCreate applies the saved language, sets up the toolbar, a delayed ad task, a banner ad
 * and the RecyclerView, requests page 0 and then registers a scroll listener. loadVideos shows a
 * blocking progress dialog and enqueues the request. Its callback either appends results to the
 * shared videos list and rebuilds the adapter, shows the no-data layout for a first page, or shows
 * an error dialog. pageCall and progressDialog hold the latest request so onDestroy can cancel it,
 * and from the second tap on a rewarded ad is requested before the player opens.
 */
package com.evrevia.radhasoamisatsangbeas.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.evrevia.radhasoamisatsangbeas.Activity.Videos.YoutubePlayerActivity;
import com.evrevia.radhasoamisatsangbeas.Model.CommonVideoResponseDTO;
import com.evrevia.radhasoamisatsangbeas.Model.VideoResponseDTO;
import com.evrevia.radhasoamisatsangbeas.R;

import app.shared.common.ApiClient;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.ads.AdPresenter;
import app.adapter.VideoAdapter;
import app.listeners.LiveVideosAdLayoutListener;
import app.listeners.LiveVideosAdRunnable;
import app.listeners.LiveVideosBackListener;
import app.listeners.LiveVideosDialogListener;
import app.listeners.LiveVideosDismissListener;
import app.listeners.LiveVideosScrollListener;
import app.network.ContentApi;

import app.prefs.PrefsManager;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveVideosActivity extends AppCompatActivity implements VideoAdapter.VideoListener {
    public VideoAdapter videoAdapter;
    @BindView(R.id.animationView)
    public LottieAnimationView animationView;
    public static final int NO_ERROR = 0;
    /**
     * Shared by every adapter built here; each successful page appends to it and nothing clears
     * it, so it grows across pages.
     */
    public List<VideoResponseDTO> videos = new ArrayList<>();
    public int pageSize = 15;
    /**
     * The first request passes this value; loadVideos treats any page of 0 or below as the first
     * page for its no-data handling.
     */
    public int page = 0;
    public RecyclerView recyclerView;
    public NestedScrollView nestedScrollView;
    public PrefsManager languagePrefs;

    @BindView(R.id.toolbarTitle)
    public TextView toolbar_title;

    @BindView(R.id.toolbar)
    public Toolbar mToolBar;

    @BindView(R.id.no_data_found)
    public RelativeLayout no_data_found;

    @BindView(R.id.data_layout)
    public RelativeLayout data_layout;

    @BindView(R.id.adView)
    public FrameLayout adContainerView;

    public AdView adView;
    /**
     * Counts item taps for the activity's lifetime; it is never reset.
     */
    public int clickCount = 0;
    public boolean rewardShown;
    public boolean adLoaded = false;
    /** The page request in flight and its dialog, released when the screen is destroyed. */
    public Call<ResponseBody> pageCall;
    /**
     * Holds the dialog from the latest loadVideos call only; each call replaces it.
     */
    public ProgressDialog progressDialog;

    public LiveVideosActivity() {
        rewardShown = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_video);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        this.languagePrefs = new PrefsManager(this.getApplicationContext());
        // The saved language replaces the resources' locale before any string is looked up, so the
        // toolbar title below resolves in that language.
        String value = this.languagePrefs.getLanguage();
        Locale locale = new Locale(value);
        Resources resources = this.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, metrics);
        this.toolbar_title.setText(R.string.videos);
        this.mToolBar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        this.mToolBar.setNavigationOnClickListener(new LiveVideosBackListener(this));
        // The handler is bound to the main looper here, so the ad task runs on the UI thread about
        // 2 seconds after onCreate.
        new Handler().postDelayed(new LiveVideosAdRunnable(this), 2000L);
        AdView adView = new AdView(this);
        this.adView = adView;
        this.adContainerView.addView(this.adView);
        this.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener((new LiveVideosAdLayoutListener(this)));
        this.recyclerView = this.findViewById(R.id.recycler);
        this.nestedScrollView = this.findViewById(R.id.nestedScrollview);
        this.recyclerView.setHasFixedSize(true);
        RecyclerView recycler = this.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        recycler.setLayoutManager(layoutManager);
        // This first adapter is built without the listener argument; the adapters built in
        // loadVideos pass this activity as the VideoListener.
        VideoAdapter adapter = new VideoAdapter(this.getApplicationContext(), this.videos);
        this.videoAdapter = adapter;
        VideoAdapter currentAdapter = this.videoAdapter;
        this.recyclerView.setAdapter(currentAdapter);
        this.loadVideos(this.page);
        NestedScrollView scrollView = this.nestedScrollView;
        // The scroll listener is attached after the first request has been sent and receives the
        // activity.
        scrollView.setOnScrollChangeListener(new LiveVideosScrollListener(this));
    }

    public final void loadVideos(final int page) {
        // A new non-cancelable dialog per call blocks input until the response or failure
        // dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        this.progressDialog = progressDialog;
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        // The page number and pageSize (15) go with a fixed first argument; the call is kept in
        // pageCall so onDestroy can cancel it.
        pageCall = ApiClient.getClient().create(ContentApi.class).fetchLiveVideos("rssb", page, pageSize);
        pageCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Dismissed first, so every response branch, including the parse-failure return,
                // closes the dialog.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JSONObject jsonObject = null;
                    try {
                        // A body that can't be read or parsed shows the no-data view on the
                        // first page; pages already listed stay.
                        jsonObject = new JSONObject(response.body().string());
                    } catch (JSONException | IOException e) {
                        if (page <= 0) {
                            no_data_found.setVisibility(View.VISIBLE);
                            data_layout.setVisibility(View.GONE);
                        }
                        e.printStackTrace();
                        return;
                    }
                    // The body is parsed once into a JSONObject, which rejects malformed JSON,
                    // then its text is mapped by Gson to the DTO.
                    CommonVideoResponseDTO commonVideoResponseDTO = new Gson().fromJson(jsonObject.toString(), CommonVideoResponseDTO.class);
                    if (commonVideoResponseDTO.getStatus().getSuccess()) {
                        List<VideoResponseDTO> list = commonVideoResponseDTO.getData().getVideoResponseDTOS();
                        if (list != null) {
                            if (!list.isEmpty()) {
                                no_data_found.setVisibility(View.GONE);
                                data_layout.setVisibility(View.VISIBLE);
                                // Rows are appended, then a new adapter over the same list is set,
                                // so after two full pages the list holds 30 videos and all are
                                // shown.
                                videos.addAll(list);
                                VideoAdapter adapter = new VideoAdapter(getApplicationContext(), videos, LiveVideosActivity.this);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else if (page <= 0) {
                                no_data_found.setVisibility(View.VISIBLE);
                                data_layout.setVisibility(View.GONE);
                            }
                        } else if (page <= 0) {
                            no_data_found.setVisibility(View.VISIBLE);
                            data_layout.setVisibility(View.GONE);
                        }
                    } else {
                        // A response whose status is not successful shows the error description
                        // from its data section.
                        showError(commonVideoResponseDTO.getData().getErrorDescription());
                    }
                } else {
                    // A non-2xx HTTP response shows a generic message instead.
                    showError("ERROR");
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // On failure the list is left as it is; the no-internet animation is loaded and
                // looped, and the dialog is dismissed.
                animationView.setAnimation("no-internet-connection.json");
                animationView.loop(true);
                animationView.playAnimation();
                progressDialog.dismiss();
            }
        });
    }

    private void showError(String message) {
        SweetAlertDialog dialog = new SweetAlertDialog(LiveVideosActivity.this, 1);
        dialog.setTitleText("Oops.");
        dialog.setContentText(message);
        dialog.setConfirmClickListener(new LiveVideosDialogListener(LiveVideosActivity.this));
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // pageCall is set only inside loadVideos, right after progressDialog, so when it is
        // non-null the dialog field is set too; cancelling a finished call has no effect.
        if (pageCall != null) {
            pageCall.cancel();
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onItemClick(int position) {
        // Incremented before the check, so the first tap only opens the player, and every tap from
        // the second on (count 2, 3 and so on) also asks for a rewarded ad.
        ++this.clickCount;
        if (this.clickCount > 1) {
            new AdPresenter(LiveVideosDismissListener.INSTANCE);
            AdPresenter.showRewarded(this, true);
        }

        Intent intent = new Intent(this, YoutubePlayerActivity.class);
        // The position indexes videos, the list the adapter shows, so it must be within that
        // list's size.
        String videoId = this.videos.get(position).getVideoId();
        // The id travels under the key video_id, and the player opens whether or not an ad was
        // requested.
        intent = intent.putExtra("video_id", videoId);
        this.startActivity(intent);
    }
}
