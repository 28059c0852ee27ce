/*
 * Loads audio entries page by page from ContentApi, lists them in a RecyclerView and hands all
 * entries loaded so far to a JcPlayerView as its playlist. onCreateView binds the views, adds an
 * AdView to its container, requests page 0 and then installs a scroll listener that holds this
 * fragment. loadMusic is the only load path: each call shows a blocking progress dialog, stores
 * the call and the dialog in fields for onDestroy, and on a good answer appends to musicList. From
 * that list it rebuilds both the adapter and the playlist. The data layout and the no-data layout
 * are toggled so that only one of them is visible.
 */
package com.evrevia.radhasoamisatsangbeas.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.evrevia.radhasoamisatsangbeas.Model.CommonResponseDTO;
import com.evrevia.radhasoamisatsangbeas.Model.MusicResponseDTO;
import com.evrevia.radhasoamisatsangbeas.R;
import com.example.jean.jcplayer.view.JcPlayerView;

import androidx.fragment.app.Fragment;

import app.adapter.MusicAdapter;
import app.network.ContentApi;
import app.ui.handlers.AudioBooksAdLayoutListener;
import app.ui.handlers.AudioBooksNoOpListener;
import app.ui.handlers.AudioBooksScrollListener;
import app.shared.common.ApiClient;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.example.jean.jcplayer.model.JcAudio;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the download-click target for the adapters it creates after a page has loaded.
 */
public class AudioBooksFragment extends Fragment implements MusicAdapter.OnAudioBookDownloadClick {
    public View rootView;
    public MusicAdapter adapter;
    public JcPlayerView jcPlayerView;
    /**
     * Page passed to the first request; loadMusic treats page 0 or less as the first page, and
     * only that page may switch to the empty state.
     */
    public int currentPage = 0;
    /**
     * Every entry loaded so far, in page order; adapters hold this same list, and the player
     * playlist is rebuilt from it after each non-empty page.
     */
    public List<MusicResponseDTO> musicList = new ArrayList<>();
    /**
     * Sent as the page size with every request.
     */
    public int pageSize = 15;
    public RecyclerView recyclerView;
    public NestedScrollView nestedScrollView;
    /**
     * Player tracks built from musicList; after each non-empty page it is replaced by a new list
     * rather than edited in place.
     */
    public ArrayList<JcAudio> playlist = new ArrayList<>();
    public boolean isLoading = false;
    /** The page request in flight and its dialog, released when the screen is destroyed. */
    public Call<ResponseBody> pageCall;
    /**
     * Dialog of the latest loadMusic call, set in the same call as pageCall, so a non-null
     * pageCall in onDestroy always has a dialog to dismiss.
     */
    public ProgressDialog progressDialog;
    @BindView(R.id.animationView)
    public LottieAnimationView animationView;

    @BindView(R.id.adView)
    public FrameLayout adContainerView;
    public AdView adView;


    @BindView(R.id.no_data_found)
    public RelativeLayout no_data_found;


    @BindView(R.id.data_layout)
    public RelativeLayout data_layout;

    public AudioBooksFragment() {


    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_bhajan, container, false);

        // Binding must come before any use of the bound fields: adContainerView just below, and
        // the layouts and animation inside the load callbacks.
        ButterKnife.bind(this, rootView);
        adView = new AdView(getContext());
        adContainerView.addView(adView);
        // The AdView is added empty; the layout listener receives the fragment and runs once the
        // container has been laid out.
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new AudioBooksAdLayoutListener(this));
        jcPlayerView = rootView.findViewById(R.id.jcplayer);

        recyclerView = rootView.findViewById(R.id.recycler);
        nestedScrollView = rootView.findViewById(R.id.nestedScrollview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // This first adapter gets no download-click listener; the first non-empty page replaces it
        // with one that has the fragment as listener.
        adapter = new MusicAdapter(getContext(), musicList);
        recyclerView.setAdapter(adapter);

        // The first request starts before the scroll listener is installed, so page 0 is always
        // requested from here.
        loadMusic(currentPage);


        nestedScrollView.setOnScrollChangeListener(new AudioBooksScrollListener(this));


        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only the latest request, since each loadMusic call overwrites pageCall.
        if (pageCall != null) {
            pageCall.cancel();
            progressDialog.dismiss();
        }

        // The same player check and call run in onPause, onStop and here, so leaving the screen at
        // any of these steps reaches the player.
        if (jcPlayerView != null && jcPlayerView.x()) {
            jcPlayerView.u(R.mipmap.ic_launcher_foreground);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (jcPlayerView != null && jcPlayerView.x()) {
            jcPlayerView.u(R.mipmap.ic_launcher_foreground);
        }
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onStop() {
        super.onStop();
        if (jcPlayerView != null && jcPlayerView.x()) {
            jcPlayerView.u(R.mipmap.ic_launcher_foreground);
        }

    }

    /**
     * Static and given the fragment explicitly, so the anonymous Callback can call it with
     * AudioBooksFragment.this; the confirm listener is also built with the fragment.
     */
    public static void showErrorDialog(AudioBooksFragment fragment, String error, int mode, String title) {
        SweetAlertDialog dialog = new SweetAlertDialog(fragment.getContext(), mode);
        dialog.setTitleText(title);
        dialog.setContentText(error);
        dialog.setConfirmClickListener(new AudioBooksNoOpListener(fragment));
        dialog.show();
    }

    /**
     * Requests one page and updates the screen from the answer. Retrofit runs these callbacks on
     * the main thread, which lets them change views directly. Each call shows a new non-cancelable
     * dialog and replaces pageCall.
     */
    public final void loadMusic(final int page) {
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        this.progressDialog = progressDialog;
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        ContentApi contentApi = ApiClient.getClient().create(ContentApi.class);
        pageCall = contentApi.fetchAudioBooks("rssb", page, pageSize);
        pageCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Dismissed before any branch so that the dialog closes on every response path,
                // including the early returns below.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JSONObject responseObject = null;
                    try {
                        // If the body cannot be read or is not valid JSON, nothing is appended;
                        // the empty state is shown only for the first page.
                        responseObject = new JSONObject(response.body().string());
                    } catch (JSONException | IOException e) {
                        if (page <= 0) {
                            no_data_found.setVisibility(View.VISIBLE);
                            data_layout.setVisibility(View.GONE);
                        }
                        e.printStackTrace();
                        return;
                    }
                    Gson gson = new Gson();
                    // The body string, checked as JSON, is turned back into a string so that Gson
                    // can map it onto CommonResponseDTO; a body can only be read once, hence the
                    // single string() call.
                    CommonResponseDTO commonResponseDTO = gson.fromJson(responseObject.toString(), CommonResponseDTO.class);
                    // A false status shows the server's error description in a dialog and leaves
                    // the list unchanged.
                    if (commonResponseDTO.getStatus().getSuccess()) {
                        List<MusicResponseDTO> musicNewList = commonResponseDTO.getData().getMusicResponseDTOS();
                        // Example: page 0 returns 15 entries and page 1 returns 4; musicList then
                        // holds 19 entries and the playlist 19 tracks, in the same order.
                        if (musicNewList != null && !musicNewList.isEmpty()) {
                            playlist.removeAll(musicList);
                            no_data_found.setVisibility(View.GONE);
                            data_layout.setVisibility(View.VISIBLE);

                            musicList.addAll(musicNewList);
                            // A new adapter is set for each non-empty page, this one with the
                            // fragment as download-click listener; the adapter field still points
                            // at the one from onCreateView.
                            MusicAdapter adapter_new = new MusicAdapter(getContext(), musicList, AudioBooksFragment.this);
                            recyclerView.setAdapter(adapter_new);
                            // The player gets a fresh playlist built from every track loaded so far
                            playlist = new ArrayList<>();
                            for (MusicResponseDTO musicResponseDTO : musicList) {

                                playlist.add(JcAudio.createFromURL(
                                        musicResponseDTO.getName(),
                                        musicResponseDTO.getUrl()));
                            }
                            jcPlayerView.w(playlist, null);
                            // Tell the adapter that its data changed
                            adapter_new.notifyDataSetChanged();
                        } else {
                            // An empty later page only means there is nothing more to load
                            if (page > 0) {
                                return;
                            } else {
                                no_data_found.setVisibility(View.VISIBLE);
                                data_layout.setVisibility(View.GONE);
                            }

                        }

                    } else {
                        showErrorDialog(AudioBooksFragment.this, commonResponseDTO.getData().getErrorDescription(), 1, "Oops.");
                    }
                } else {
                    // Any HTTP status outside 2xx gets a generic error dialog, and the body is not
                    // read.
                    showErrorDialog(AudioBooksFragment.this, "ERROR", 1, "Oops.");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a transport failure the looping no-internet animation from assets plays, and
                // the data and no-data layouts stay as they were.
                animationView.setAnimation("no-internet-connection.json");
                animationView.loop(true);
                animationView.playAnimation();
                progressDialog.dismiss();
            }
        });
    }
}
