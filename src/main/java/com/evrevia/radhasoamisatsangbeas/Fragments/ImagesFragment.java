/*
 * Loads wallpaper entries page by page from ContentApi and shows them in a two-column grid inside
 * a NestedScrollView, with an AdView in its own container. onCreateView binds the views, builds
 * the grid and an adapter that shares the wallpapers list, requests page 0, and then installs a
 * scroll listener holding this fragment. loadWallpapers is the only load path: it shows a blocking
 * dialog and keeps the call and the dialog for onDestroy. On a good answer it appends to
 * wallpapers and notifies the same adapter. GridSpacingItemDecoration sets even gaps around the
 * two columns.
 */
package com.evrevia.radhasoamisatsangbeas.Fragments;

import android.app.ProgressDialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.evrevia.radhasoamisatsangbeas.Model.apps.CommonWallpaperResponseDTO;
import com.evrevia.radhasoamisatsangbeas.Model.apps.WallpaperResponseDTO;
import com.evrevia.radhasoamisatsangbeas.R;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.adapter.WallpaperAdapter;
import app.network.ContentApi;
import app.ui.handlers.ImagesAdLayoutListener;
import app.ui.handlers.ImagesNoOpListener;
import app.ui.handlers.ImagesScrollListener;
import app.shared.common.ApiClient;
import cn.pedant.SweetAlert.SweetAlertDialog;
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
 * Serves as the listener for the WallpaperAdapter it creates.
 */
public class ImagesFragment extends Fragment implements WallpaperAdapter.WallpaperListener {
    public View rootView;
    public WallpaperAdapter adapter;
    /**
     * First page requested; page 0 or less counts as the first page when deciding whether to show
     * the empty state.
     */
    public int currentPage = 0;
    /**
     * All wallpapers loaded so far, in page order; the adapter reads this same list.
     */
    public ArrayList<WallpaperResponseDTO> wallpapers = new ArrayList<>();
    /**
     * Sent as the page size with each request.
     */
    public int pageSize = 15;
    public RecyclerView recyclerView;
    public NestedScrollView nestedScrollView;
    public boolean isLoading = false;
    /** The page request in flight and its dialog, released when the screen is destroyed. */
    public Call<ResponseBody> pageCall;
    /**
     * Latest loadWallpapers dialog, set in the same call as pageCall, so onDestroy has a dialog
     * whenever pageCall is set.
     */
    public ProgressDialog progressDialog;
    /**
     * Holds a GridLayoutManager, which extends LinearLayoutManager, so the wider field type still
     * fits.
     */
    public LinearLayoutManager layoutManager;

    @BindView(R.id.animationView)
    public LottieAnimationView animationView;

    @BindView(R.id.adView)
    public FrameLayout adContainerView;
    public AdView adView;


    @BindView(R.id.no_data_found)
    public RelativeLayout no_data_found;

    @BindView(R.id.data_layout)
    public RelativeLayout data_layout;

    public ImagesFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_images, container, false);

        ButterKnife.bind(this, rootView);
        adView = new AdView(getContext());
        adContainerView.addView(adView);
        // The AdView starts empty; the layout listener gets the fragment and runs once the
        // container has been laid out.
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ImagesAdLayoutListener(this));
        recyclerView = rootView.findViewById(R.id.recycler);
        nestedScrollView = rootView.findViewById(R.id.nestedScrollview);
        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // 10dp converted to pixels and rounded, so at density 3.0 the spacing is 30px; the span
        // count and edge flag are passed but not stored.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics())), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter keeps a reference to wallpapers, so each later page only needs addAll plus a
        // notify and never a new adapter.
        adapter = new WallpaperAdapter(getContext(), wallpapers, this);
        recyclerView.setAdapter(adapter);
        adapter.listener = this;

        // Page 0 is requested before the scroll listener exists, so the first request always comes
        // from here.
        loadWallpapers(currentPage);

        nestedScrollView.setOnScrollChangeListener(new ImagesScrollListener(this));


        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only the latest request, because each loadWallpapers call overwrites pageCall.
        if (pageCall != null) {
            pageCall.cancel();
            progressDialog.dismiss();
        }
    }

    /**
     * Static and given the fragment explicitly, so the anonymous Callback can pass
     * ImagesFragment.this; the confirm listener is built with the fragment.
     */
    public static void showErrorDialog(ImagesFragment fragment, String error, int mode, String title) {
        SweetAlertDialog dialog = new SweetAlertDialog(fragment.getContext(), mode);
        dialog.setTitleText(title);
        dialog.setContentText(error);
        dialog.setConfirmClickListener(new ImagesNoOpListener(fragment));
        dialog.show();
    }

    /**
     * Requests one page and updates the grid from the answer. Retrofit runs the callbacks on the
     * main thread, which lets them change views directly. Each call shows its own non-cancelable
     * dialog and replaces pageCall.
     */
    public final void loadWallpapers(final int page) {
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        this.progressDialog = progressDialog;
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        ContentApi contentApi = ApiClient.getClient().create(ContentApi.class);
        pageCall = contentApi.fetchWallpapers("rssb", page, pageSize);
        pageCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Dismissed before any branch so that every response path, including the early
                // returns, closes the dialog.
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
                    // The JSON text is handed to Gson as a string; the body itself can be read
                    // only once, hence the single string() call above.
                    CommonWallpaperResponseDTO commonWallpaperResponseDTO = gson.fromJson(responseObject.toString(), CommonWallpaperResponseDTO.class);
                    // A false status shows the server's error description and leaves wallpapers
                    // unchanged.
                    if (commonWallpaperResponseDTO.getStatus().getSuccess()) {
                        List<WallpaperResponseDTO> wallpaperNewList = commonWallpaperResponseDTO.getData().getWallpaperResponseDTOS();
                        // Example: page 0 returns 15 wallpapers and page 1 returns 6, giving 21
                        // items in the grid, with the first 15 keeping their positions.
                        if (wallpaperNewList != null && !wallpaperNewList.isEmpty()) {
                            no_data_found.setVisibility(View.GONE);
                            data_layout.setVisibility(View.VISIBLE);
                            wallpapers.addAll(wallpaperNewList);
                            // The adapter set in onCreateView shares wallpapers, so it covers
                            // every wallpaper loaded so far; the grid keeps its place.
                            // Tell the adapter that its data changed
                            adapter.notifyDataSetChanged();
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
                        showErrorDialog(ImagesFragment.this, commonWallpaperResponseDTO.getData().getErrorDescription(), 1, "Oops.");
                    }
                } else {
                    // Any HTTP status outside 2xx gets a generic error dialog without reading the
                    // body.
                    showErrorDialog(ImagesFragment.this, "ERROR", 1, "Oops.");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a transport failure the looping no-internet animation plays, while the data
                // and no-data layouts keep their visibility.
                animationView.setAnimation("no-internet-connection.json");
                animationView.loop(true);
                animationView.playAnimation();
                progressDialog.dismiss();
            }
        });
    }

    // Item spacing for the two-column grid; only the spacing argument is used
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Gap in pixels, used whole at the outer edges and split into two halves between the
         * columns.
         */
        public int spacing;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {

            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            int position = parent.getChildAdapterPosition(view); // item position
            // The column comes from position % 2, which matches the two spans of the
            // GridLayoutManager in onCreateView.
            int column = position % 2; // item column

            int totalSpacing = spacing;
            // With spacing 30: column 0 gets left 30 and right 15, and column 1 gets left 15 and
            // right 30, so both outer edges get 30 and the two columns are 15 + 15 = 30 apart.
            outRect.left = totalSpacing - column * totalSpacing / 2;
            outRect.right = (column + 1) * totalSpacing / 2;

            // Only positions 0 and 1, the first row, get top spacing; with bottom spacing on every
            // item, the rows end up 30 apart and the first row also has 30 above it.
            if (position < 2) {
                outRect.top = totalSpacing;
            }
            outRect.bottom = totalSpacing; // item bottom
        }
    }
}
