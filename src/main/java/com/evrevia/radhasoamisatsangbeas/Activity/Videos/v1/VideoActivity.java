/*
 * Lists videos from a paged HTTP endpoint in a RecyclerView inside a NestedScrollView, with a
 * banner ad, an opening interstitial and a rewarded ad on repeat clicks. onCreate applies the
 * saved language, sets up the toolbar and ads, and requests page 0. Each successful page is
 * appended to the shared videos list and shown through a new VideoAdapter over that list. The
 * response decides whether to show the list, the empty state, an error dialog or a no-internet
 * animation. Item clicks open YoutubePlayerActivity with the clicked video's id.
 */
package com.evrevia.radhasoamisatsangbeas.Activity.Videos.v1;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.adapter.VideoAdapter;
import app.ads.AdPresenter;
import app.network.ContentApi;
import app.shared.common.ApiClient;
import app.prefs.PrefsManager;
import app.video.AdSizeLayoutListener;
import app.video.MainNavigationListener;
import app.video.VideoAdDismissListener;
import app.video.VideoBackButtonListener;
import app.video.VideoDismissListener;
import app.video.VideoScrollListener;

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

public class VideoActivity extends AppCompatActivity implements VideoAdapter.VideoListener {

    @BindView(R.id.toolbarTitle)
    public TextView toolbar_title;
    @BindView(R.id.toolbar)
    public Toolbar mToolBar;
    @BindView(R.id.no_data_found)
    public RelativeLayout no_data_found;
    @BindView(R.id.data_layout)
    public RelativeLayout data_layout;
    @BindView(R.id.animationView)
    public LottieAnimationView animationView;
    @BindView(R.id.adView)
    public FrameLayout adContainerView;
    public RecyclerView recyclerView;
    public NestedScrollView scrollView;
    public VideoAdapter adapter;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Passed to loadPage in onCreate. Inside loadPage a page value of 0 or less marks the first
     * page, which alone may switch to the empty state.
     */
    public int page = 0;
    public PrefsManager languagePrefs;

    /**
     * Shared with every adapter built here. Each successful page is appended, so the list holds
     * all loaded pages in request order.
     */
    public List<VideoResponseDTO> videos = new ArrayList<>();
    public int pageSize = 15;
    public boolean isLoading = false;
    /** The page request in flight and its dialog, released when the screen is destroyed. */
    public Call<ResponseBody> pageCall;
    public ProgressDialog progressDialog;

    public AdView adView;
    /**
     * Counts clicks for the life of the activity. Click 1 shows no ad, and click 2 and later show
     * a rewarded ad before the player opens.
     */
    public int clickCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this, getWindow().getDecorView());
        languagePrefs = new PrefsManager(getApplicationContext());
        // The locale is set before the toolbar title, so R.string.videos resolves in the saved
        // language. The layout itself was already inflated above.
        String lang = languagePrefs.getLanguage();
        Locale locale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        res.updateConfiguration(conf, dm);
        toolbar_title.setText(R.string.videos);
        mToolBar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        mToolBar.setNavigationOnClickListener(new VideoBackButtonListener(this));
        adView = new AdView(this);
        adContainerView.addView(adView);
        ViewTreeObserver viewTreeObserver = adContainerView.getViewTreeObserver();
        // Sizing and loading the banner is left to AdSizeLayoutListener, which is given this
        // activity.
        viewTreeObserver.addOnGlobalLayoutListener(new AdSizeLayoutListener(this));
        new AdPresenter(VideoAdDismissListener.INSTANCE);
        AdPresenter.showInterstitial(this, true);
        recyclerView = findViewById(R.id.recycler);
        scrollView = findViewById(R.id.nestedScrollview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // This first adapter gets no listener. Each adapter built after a loaded page is given the
        // activity, so clicks reach onItemClick from then on.
        adapter = new VideoAdapter(getApplicationContext(), videos);
        recyclerView.setAdapter(adapter);
        // Page 0 is requested before the scroll listener is attached.
        loadPage(page);
        scrollView.setOnScrollChangeListener(new VideoScrollListener(this));
    }

    @Override
    public void onItemClick(int position) {
        clickCount++;
        if (clickCount > 1) {
            new AdPresenter(VideoDismissListener.INSTANCE);
            AdPresenter.showRewarded(this, true);
        }
        // position indexes videos, the same list the current adapter shows.
        startActivity(new Intent(this, YoutubePlayerActivity.class).putExtra("video_id", videos.get(position).getVideoId()));
    }

    /**
     * Shows a non-cancelable dialog and stores it and the Retrofit call in fields, replacing any
     * earlier ones, then enqueues the request. The callbacks below handle the parsed body, the
     * status flag, an HTTP error and a transport failure.
     */
    public final void loadPage(int page) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        this.progressDialog = progressDialog;
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        pageCall = ApiClient.getClient()
                .create(ContentApi.class)
                .fetchVideos("rssb", page, pageSize);
        pageCall
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The dialog is dismissed first for every response, including error
                        // responses.
                        progressDialog.dismiss();

                        if (response.isSuccessful()) {
                            JSONObject data = null;
                            try {
                                // A body that cannot be read or parsed shows the empty state
                                // on the first page; later pages leave the list as it is.
                                data = new JSONObject(response.body().string());
                            } catch (JSONException | IOException e) {
                                // Here page is the method's parameter, not the field.
                                if (page <= 0) {
                                    no_data_found.setVisibility(View.VISIBLE);
                                    data_layout.setVisibility(View.GONE);
                                }
                                e.printStackTrace();
                                return;
                            }
                            // The body is read as a JSONObject, then turned back into a string for
                            // Gson to map onto the DTO.
                            CommonVideoResponseDTO videoResponseDTO = new Gson().fromJson(data.toString(), CommonVideoResponseDTO.class);

                            if (videoResponseDTO.getStatus().getSuccess()) {
                                List<VideoResponseDTO> posts = videoResponseDTO.getData().getVideoResponseDTOS();
                                if (posts != null && !posts.isEmpty()) {
                                    no_data_found.setVisibility(View.GONE);
                                    data_layout.setVisibility(View.VISIBLE);
                                    videos.addAll(posts);
                                    // A new adapter over the whole list, with this activity as its
                                    // listener, replaces the current one. notifyDataSetChanged
                                    // then covers the full list.
                                    RecyclerView.Adapter adapter = new VideoAdapter(getApplicationContext(), videos, VideoActivity.this);
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty later page leaves the list and visibility alone.
                                    // For example, page 2 coming back empty changes nothing on
                                    // screen.
                                    if (page <= 0) {
                                        no_data_found.setVisibility(View.VISIBLE);
                                        data_layout.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // A response whose status reports failure shows the server's error
                                // description. Confirming the dialog goes through
                                // MainNavigationListener.
                                String errorDescription = videoResponseDTO.getData().getErrorDescription();
                                SweetAlertDialog errorDialog = new SweetAlertDialog(VideoActivity.this, 1);
                                errorDialog.setTitleText("Oops.");
                                errorDialog.setContentText(errorDescription);
                                errorDialog.setConfirmClickListener(new MainNavigationListener(VideoActivity.this));
                                errorDialog.show();
                            }
                        } else {
                            // A non-2xx HTTP response shows a generic error with the same
                            // navigation on confirm.
                            SweetAlertDialog errorDialog = new SweetAlertDialog(VideoActivity.this, 1);
                            errorDialog.setTitleText("Oops.");
                            errorDialog.setContentText("ERROR");
                            errorDialog.setConfirmClickListener(new MainNavigationListener(VideoActivity.this));
                            errorDialog.show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable e) {
                        // On a transport failure, the no-internet animation loops and the dialog
                        // closes. The list and the empty-state views are not touched.
                        animationView.setAnimation("no-internet-connection.json");
                        animationView.loop(true);
                        animationView.playAnimation();
                        progressDialog.dismiss();
                    }

                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A request still pending when the screen is destroyed is cancelled, and the last dialog
        // is dismissed.
        if (pageCall != null) {
            pageCall.cancel();
            progressDialog.dismiss();
        }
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
    public void onPause() {
        super.onPause();
    }
}
