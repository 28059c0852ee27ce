/*
 * Lists audio tracks fetched page by page from a content API and plays them in a JcPlayerView.
 * onCreate applies the saved language to the resources, sets up the banner ad and requests page
 * currentPage through loadMusic. It then wires search, scroll and back listeners that receive the
 * activity. Each successful page is appended to musicList, the playlist is rebuilt from the full
 * list, and a new adapter shows it. An empty or unreadable first page switches to the no-data
 * view. onDestroy cancels the latest request, and onPause, onStop and onDestroy share the same
 * player check.
 */
package com.evrevia.radhasoamisatsangbeas.Activity;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.evrevia.radhasoamisatsangbeas.Model.CommonResponseDTO;
import com.evrevia.radhasoamisatsangbeas.Model.MusicResponseDTO;
import com.evrevia.radhasoamisatsangbeas.R;
import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.view.JcPlayerView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.adapter.ShabdAdapter;
import app.listeners.ShabdAdLayoutListener;
import app.listeners.ShabdAdRunnable;
import app.listeners.ShabdBackListener;
import app.listeners.ShabdDialogListener;
import app.listeners.ShabdQueryListener;
import app.listeners.ShabdScrollListener;
import app.listeners.ShabdSearchFocusListener;
import app.network.ContentApi;
import app.prefs.PrefsManager;
import app.shared.common.ApiClient;
import com.google.gson.Gson;
import com.google.android.gms.ads.AdView;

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

public class ShabdActivity extends AppCompatActivity implements ShabdAdapter.ShabdListener {

    /**
     * Accumulates every page received so far; the playlist and the adapter are always built from
     * this whole list, not from the latest page alone.
     */
    public List<MusicResponseDTO> musicList = new ArrayList<>();
    public List<MusicResponseDTO> cachedMusic = new ArrayList<>();
    public RecyclerView recyclerView;
    public JcPlayerView jcPlayerView;
    /**
     * Starts at INITIAL_PAGE (0); in loadMusic, any page at 0 or below counts as the first page
     * when deciding whether to show the no-data view.
     */
    public int currentPage = INITIAL_PAGE;
    /**
     * Sent as the page size with every request in loadMusic.
     */
    public int pageSize = 15;
    public ArrayList<JcAudio> playlist = new ArrayList<>();
    public static final int INITIAL_PAGE = 0;
    public boolean isLoading = false;
    /** The page request in flight and its dialog, released when the screen is destroyed. */
    public Call<ResponseBody> pageCall;
    /**
     * Holds the most recently created loading dialog, replaced on each loadMusic call together
     * with pageCall.
     */
    public ProgressDialog progressDialog;
    public ShabdAdapter adapter;
    public NestedScrollView nestedScrollView;
    public int scrollPosition = 0;
    public int clickCount = 0;

    @BindView(R.id.adView)
    public FrameLayout adContainerView;
    public AdView adView;

    @BindView(R.id.appNameTV)
    public TextView appNameTV;

    @BindView(R.id.searchSV)
    public SearchView searchSV;

    @BindView(R.id.menu_icon)
    public ImageView backButton;

    @BindView(R.id.menu_search)
    public ImageView searchButton;

    @BindView(R.id.no_data_found)
    public RelativeLayout no_data_found;

    @BindView(R.id.data_layout)
    public RelativeLayout data_layout;

    @BindView(R.id.animationView)
    public LottieAnimationView animationView;

    public PrefsManager preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_question_anser);
        ButterKnife.bind(this, getWindow().getDecorView());

        preferences = new PrefsManager(getApplicationContext());
        final String localeCode = preferences.getLanguage();
        Locale locale = new Locale(localeCode);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Changing the shared resources' locale before any text is set makes strings such as
        // R.string.satsang load in the saved language.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);


        adView = new AdView(this);
        adContainerView.addView(adView);
        ViewTreeObserver observer = adContainerView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ShabdAdLayoutListener(ShabdActivity.this));

        Handler handler = new Handler();
        // Handler() here is bound to the main thread's looper, so ShabdAdRunnable runs there once,
        // two seconds after onCreate.
        handler.postDelayed(new ShabdAdRunnable(ShabdActivity.this), 2000);

        // Requests the first page (currentPage is still 0) as soon as the screen is created.
        loadMusic(currentPage);

        appNameTV.setText(R.string.satsang);

        jcPlayerView = findViewById(R.id.jcplayer);

        recyclerView = findViewById(R.id.recycler);
        nestedScrollView = findViewById(R.id.nestedScrollview);


        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // Ties the search view to this activity's searchable configuration.
        searchSV.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchSV.setOnQueryTextFocusChangeListener(new ShabdSearchFocusListener(ShabdActivity.this));

        // Setting on Query Listener
        searchSV.setOnQueryTextListener(new ShabdQueryListener(ShabdActivity.this));

        nestedScrollView.setOnScrollChangeListener(new ShabdScrollListener(ShabdActivity.this));

        backButton.setOnClickListener(new ShabdBackListener(ShabdActivity.this));
    }

    /**
     * Each call shows its own non-cancelable dialog and replaces progressDialog and pageCall, so
     * onDestroy reaches only the newest request. The local loadingDialog lets each callback
     * dismiss its own dialog.
     */
    public final void loadMusic(final int page) {
        final ProgressDialog loadingDialog = new ProgressDialog(this);
        progressDialog = loadingDialog;
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Please Wait");
        loadingDialog.show();
        pageCall = ApiClient.getClient().create(ContentApi.class).fetchMusic("rssb", page, pageSize);
        pageCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Dismissed first, so every branch below, including the early return, leaves no
                // dialog open.
                loadingDialog.dismiss();

                if (response.isSuccessful()) {

                    JSONObject jsonObject = null;
                    // A body that is not valid JSON stops here, leaving earlier pages on screen;
                    // on the first page it shows the no-data view.
                    try {
                        jsonObject = new JSONObject(response.body().string());
                    } catch (JSONException | IOException e) {
                        if (page <= 0) {
                            no_data_found.setVisibility(View.VISIBLE);
                            data_layout.setVisibility(View.GONE);
                        }
                        e.printStackTrace();
                        return;
                    }

                    // Parsing with JSONObject first only checks that the body is valid JSON; Gson
                    // then maps the same text onto CommonResponseDTO.
                    CommonResponseDTO commonResponseDTO = new Gson().fromJson(jsonObject.toString(),
                            CommonResponseDTO.class);

                    if (commonResponseDTO.getStatus().getSuccess()) {
                        List<MusicResponseDTO> musicResponseDTOList = commonResponseDTO.getData().getMusicResponseDTOS();

                        // Example: page 0 returns 15 items and musicList holds 15. Page 1 returns
                        // 15 more, so musicList holds 30 and the playlist and adapter are rebuilt
                        // with all 30.
                        if (musicResponseDTOList != null && !musicResponseDTOList.isEmpty()) {
                            playlist.removeAll(musicList);
                            no_data_found.setVisibility(View.GONE);
                            data_layout.setVisibility(View.VISIBLE);

                            musicList.addAll(musicResponseDTOList);
                            // Rebuilt from the whole list so the player's order matches the list's
                            // order.
                            playlist = getPlayList(musicList);

                            jcPlayerView.w(playlist, null);
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            // A new adapter over the same musicList is set for every page that
                            // arrives.
                            adapter = new ShabdAdapter(musicList, ShabdActivity.this);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else if (page <= 0) {
                            no_data_found.setVisibility(View.VISIBLE);
                            data_layout.setVisibility(View.GONE);
                        }
                    } else
                        showErrorDialog(ShabdActivity.this, commonResponseDTO.getData().getErrorDescription(), 1, "Oops.");
                } else
                    showErrorDialog(ShabdActivity.this, "ERROR", 1, "Oops.");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure plays the looping animation but leaves the no-data and data
                // layouts as they were.
                animationView.setAnimation("no-internet-connection.json");
                animationView.loop(true);
                animationView.playAnimation();
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * dialogType goes straight to SweetAlertDialog (1 at every call here), and the confirm button
     * is handled by ShabdDialogListener with the activity.
     */
    public static void showErrorDialog(ShabdActivity activity, String message, int dialogType, String title) {
        SweetAlertDialog pDialog = new SweetAlertDialog(activity, dialogType);
        pDialog.setTitleText(title);
        pDialog.setContentText(message);
        pDialog.setConfirmClickListener(new ShabdDialogListener(activity));
        pDialog.show();
    }

    /**
     * Maps each entry to a JcAudio by name and URL, keeping list order; an empty list gives an
     * empty playlist.
     */
    private ArrayList<JcAudio> getPlayList(List<MusicResponseDTO> musicList) {
        ArrayList<JcAudio> items = new ArrayList<>();

        for (MusicResponseDTO string : musicList) {
            items.add(JcAudio.createFromURL(string.getName(), string.getUrl()));
        }

        return items;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // loadMusic assigns progressDialog just before pageCall, so the dialog is set whenever
        // pageCall is; only the newest request is cancelled.
        if (pageCall != null) {
            pageCall.cancel();
            progressDialog.dismiss();
        }
        // The same null check and x/u call run in onStop and onPause; jcPlayerView is null only if
        // onCreate never reached findViewById.
        if (jcPlayerView != null) {
            if (jcPlayerView.x()) {
                jcPlayerView.u(R.mipmap.ic_launcher_foreground);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (jcPlayerView != null) {
            if (jcPlayerView.x()) {
                jcPlayerView.u(R.mipmap.ic_launcher_foreground);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (jcPlayerView != null) {
            if (jcPlayerView.x()) {
                jcPlayerView.u(R.mipmap.ic_launcher_foreground);
            }
        }
    }
}
