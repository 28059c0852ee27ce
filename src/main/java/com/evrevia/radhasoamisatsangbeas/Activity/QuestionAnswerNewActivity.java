/*
 * Shows a paged list of question items fetched from ContentApi, each also turned into a JcAudio
 * track for the embedded player. loadMusic shows a blocking progress dialog and enqueues the
 * request; on a successful parse it appends the page to musicList, then rebuilds the playlist and
 * the adapter from the whole list, while an empty or unreadable first page switches to the no-data
 * layout. Search, scroll, back and ad layout are handled by listener classes that receive this
 * activity and can read its public fields. pageCall and progressDialog refer to the latest
 * request, and onDestroy cancels that one.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import app.adapter.QuestionAdapter;
import app.listeners.NoOpListener;
import app.listeners.QuestionAnswerAdLayoutListener;
import app.listeners.QuestionAnswerBackClickListener;
import app.listeners.QuestionAnswerDelayedTask;
import app.listeners.QuestionAnswerScrollListener;
import app.listeners.QuestionAnswerSearchListener;
import app.listeners.SearchFocusListener;
import app.network.ContentApi;
import app.prefs.PrefsManager;
import app.shared.common.ApiClient;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionAnswerNewActivity extends AppCompatActivity implements QuestionAdapter.QuestionListener {

    /**
     * Starts at 0, the first page; DEFAULT_CODE below equals it and marks the first page in
     * loadMusic's checks.
     */
    public int page = 0;
    public int pageSize = 15;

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
    
    @BindView(R.id.adView)
    public FrameLayout adContainerView;
    public JcPlayerView jcPlayerView;
    public RecyclerView recyclerView;
    public QuestionAdapter adapter;

    public PrefsManager prefs;
    public static final int DEFAULT_CODE = 0;

    public AdView adView;

    /**
     * Rebuilt as a new list from all of musicList after every non-empty page, so its order matches
     * the adapter's.
     */
    public ArrayList<JcAudio> playlist = new ArrayList<>();

    public boolean offset = false;
    /**
     * Grows across pages and is never cleared here; the adapter is built over this list.
     */
    public List<MusicResponseDTO> musicList = new ArrayList<>();

    public List<MusicResponseDTO> backupMusicList = new ArrayList<>();
    public int offset2 = 0;
    public int clickCount = 0;
    public boolean isLoaded = false;
    /** The page request in flight and its dialog, released when the screen is destroyed. */
    public Call<ResponseBody> pageCall;
    public ProgressDialog progressDialog;
    public NestedScrollView scrollView;

    /**
     * The dialog is shown in the activity's window. Every caller here passes Toast.LENGTH_LONG as
     * duration.
     */
    public static void showErrorDialog(QuestionAnswerNewActivity activity, String errorMessage, int duration, String title) {
        SweetAlertDialog dialog = new SweetAlertDialog(activity, duration);
        dialog.setTitleText(title);
        dialog.setContentText(errorMessage);
        dialog.setConfirmClickListener(new NoOpListener(activity));
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_question_anser);
        ButterKnife.bind(this, getWindow().getDecorView());
        prefs = new PrefsManager(getApplicationContext());
        String lang = prefs.getLanguage();
        Locale locale = new Locale(lang);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Runs after setContentView, so text already inflated from the layout keeps the earlier
        // language; resources read later use lang.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);

        // Runs QuestionAnswerDelayedTask once on the main thread, about 2000 ms after onCreate.
        new Handler().postDelayed(new QuestionAnswerDelayedTask(this), 2000);

        // The AdView is created in code and placed in the adView container, whose global layout
        // listener runs after layout passes, when the container has a measured size.
        adView= new AdView(this);
        adContainerView.addView(adView);

        adContainerView
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new QuestionAnswerAdLayoutListener(this));

        // Called before the views below are looked up; Retrofit on Android posts callbacks to the
        // main thread, so they run after onCreate returns and find jcPlayerView and recyclerView
        // set.
        loadMusic(page);
        jcPlayerView = findViewById(R.id.jcplayer);
        recyclerView = findViewById(R.id.recycler);
        scrollView = findViewById(R.id.nestedScrollview);


        // Ties the search view to this activity's searchable configuration.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchSV.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchSV.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));
        searchSV.setOnQueryTextListener(new QuestionAnswerSearchListener(this));
        scrollView.setOnScrollChangeListener(new QuestionAnswerScrollListener(this));
        backButton.setOnClickListener(new QuestionAnswerBackClickListener(this));
    }

    /**
     * Each call shows a new non-cancelable dialog and overwrites pageCall and progressDialog, so
     * only the newest request is cancelled in onDestroy; the callback dismisses its own dialog
     * through the captured local. Inside the callback, page is this parameter, not the field.
     */
    public final void loadMusic(int page) {
        ProgressDialog progressDialog = new ProgressDialog(QuestionAnswerNewActivity.this);
        this.progressDialog = progressDialog;
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        ContentApi musicApi = ApiClient.getClient().create(ContentApi.class);
        Call<ResponseBody> call = musicApi.fetchMusicQuestions("rssb", page, pageSize, true);
        pageCall = call;
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (progressDialog != null)
                    progressDialog.dismiss();

                // A non-2xx status shows a generic error dialog and leaves the list unchanged.
                if (response.isSuccessful()) {
                    JSONObject jsonObject = null;
                    try {
                        // string() reads the whole body; an IOException while reading or a
                        // JSONException from malformed text lands in the catch below.
                        jsonObject = new JSONObject(response.body().string());
                    } catch (JSONException | IOException e) {
                        // Items already loaded stay on screen after a later page fails.
                        if (page <= DEFAULT_CODE) {
                            no_data_found.setVisibility(View.VISIBLE);
                            data_layout.setVisibility(View.GONE);
                        }
                        e.printStackTrace();
                        return;
                    }
                    // Gson maps the parsed object, turned back into text, onto CommonResponseDTO;
                    // a false success flag shows the server's errorDescription instead.
                    CommonResponseDTO commonDTO = new Gson().fromJson(jsonObject.toString(), CommonResponseDTO.class);

                    if (commonDTO.getStatus().getSuccess()) {
                        List<MusicResponseDTO> musicResponseDTOList = commonDTO.getData().getMusicResponseDTOS();
                        // An empty or missing list on a later page means no more items and changes
                        // nothing; on the first page it switches to the no-data layout.
                        if (musicResponseDTOList == null || musicResponseDTOList.isEmpty()) {
                            if (page > DEFAULT_CODE) {

                            } else {
                                no_data_found.setVisibility(View.VISIBLE);
                                data_layout.setVisibility(View.GONE);
                            }
                        }
                        else {
                            playlist.removeAll(musicList);
                            no_data_found.setVisibility(View.GONE);
                            data_layout.setVisibility(View.VISIBLE);
                            // Example: page 0 brings 15 items and page 1 another 15, so musicList
                            // holds 30, the playlist is rebuilt with all 30 tracks in the same
                            // order, and a new adapter shows all 30.
                            musicList.addAll(musicResponseDTOList);

                                playlist = new ArrayList<>();
                                for (MusicResponseDTO musicResponseDTO : musicList) {
                                    playlist.add(JcAudio.createFromURL(
                                            musicResponseDTO.getName(), musicResponseDTO.getUrl()));
                                }
                                jcPlayerView.w(playlist, null);

                                // A new layout manager and adapter are set on every non-empty
                                // page, with this activity as the adapter's QuestionListener.
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                adapter = new QuestionAdapter(musicList, QuestionAnswerNewActivity.this);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                        }
                    } else {
                        showErrorDialog(QuestionAnswerNewActivity.this, commonDTO.getData().getErrorDescription(), Toast.LENGTH_LONG, "Oops.");
                    }
                } else {
                    showErrorDialog(QuestionAnswerNewActivity.this, "ERROR", Toast.LENGTH_LONG, "Oops.");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Retrofit calls this for transport errors and also when the call is cancelled;
                // the list and layouts stay as they were, the no-internet animation loops, and the
                // dialog is dismissed.
                animationView.setAnimation("no-internet-connection.json");
                animationView.loop(true);
                animationView.playAnimation();
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // progressDialog is set before pageCall in loadMusic, so a non-null pageCall means
        // progressDialog is set too; dismissing a dialog that is already gone does nothing.
        if (pageCall != null) {
            pageCall.cancel();
            progressDialog.dismiss();
        }

        // jcPlayerView is null if onCreate stopped before findViewById; onPause and onStop repeat
        // this same check and call.
        if (jcPlayerView != null) {
            if (jcPlayerView.x()) {
                jcPlayerView.u(R.mipmap.ic_launcher_foreground);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Same guarded call as in onDestroy and onStop.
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

        // Same guarded call as in onPause and onDestroy.
        if (jcPlayerView != null) {
            if (jcPlayerView.x()) {
                jcPlayerView.u(R.mipmap.ic_launcher_foreground);
            }
        }
    }
}
