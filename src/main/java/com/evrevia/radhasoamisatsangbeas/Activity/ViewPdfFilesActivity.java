/*
 * Shows the list of PDF books. onCreate applies the saved language and locks portrait when the
 * portrait_only resource says so. It sets the toolbar title and back navigation, then reads the
 * "uploadsPdf" node of a Firebase Realtime Database once and hands the result to
 * PdfFilesLoadCallback with the activity. pdfFiles starts empty just before that read begins.
 * GridSpacingItemDecoration spaces items laid out as two columns.
 */
package com.evrevia.radhasoamisatsangbeas.Activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrevia.radhasoamisatsangbeas.Model.UploadPdfFilesModel;
import com.evrevia.radhasoamisatsangbeas.R;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.PdfAdapter;
import app.listeners.PdfFilesLoadCallback;
import app.listeners.ViewPdfFilesAdLayoutListener;
import app.listeners.ViewPdfFilesBackListener;
import app.prefs.PrefsManager;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Locale;

public class ViewPdfFilesActivity extends AppCompatActivity implements PdfAdapter.PdfListener {

    public final static int DEFAULT_SCROLL = 0;
    private final String documentsDirectory = Environment.DIRECTORY_DOCUMENTS;

    public PrefsManager preferences;
    public PdfAdapter adapter;

    public ArrayList<UploadPdfFilesModel> pdfFiles;
    public boolean isDataLoaded = false;

    @BindView(R.id.mToolBar)
    public Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.adView)
    public FrameLayout adContainerView;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_pdf_files);
        ButterKnife.bind(this, getWindow().getDecorView());

        // Set Locale
        preferences = new PrefsManager(getApplicationContext());
        final String localeCode = preferences.getLanguage();
        Locale locale = new Locale(localeCode);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        toolbar_title.setText(R.string.books);

        mToolBar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        mToolBar.setNavigationOnClickListener(new ViewPdfFilesBackListener(ViewPdfFilesActivity.this));

        pdfFiles = new ArrayList<>();
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();

        // addListenerForSingleValueEvent delivers the current value once and then removes the
        // listener, so later database changes are not pushed to this screen.
        firebaseDatabase.getReference().repo.database
                .getReferenceFromUrl("https://app-database.example/")
                .child("uploadsPdf")
                .addListenerForSingleValueEvent(new PdfFilesLoadCallback(ViewPdfFilesActivity.this));

        // BANNER AD
        adView = new AdView(this);
        adContainerView.addView(adView);
        ViewTreeObserver observer = adContainerView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewPdfFilesAdLayoutListener(ViewPdfFilesActivity.this));
    }

    /**
     * Offsets depend only on spacing and the item's position, treated as a two-column grid.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        public int spacing;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            // getChildAdapterPosition returns -1 for a view with no adapter position, which gives
            // column -1 and also the top gap.
            int position = parent.getChildAdapterPosition(view); // item position
            // Even positions fall in column 0, odd positions in column 1.
            int column = position % 2; // item column

            // With spacing 16, column 0 gets left 16 and right 8, and column 1 gets left 8 and
            // right 16. The middle gap then totals 16, the same as the outer edges.
            outRect.left = spacing - column * spacing / 2;

            outRect.right = (column + 1) * spacing / 2;

            // Only positions 0 and 1 form the first row and get a top gap; every item gets the
            // bottom gap, so rows sit one spacing apart.
            if (position < 2) { // top edge
                outRect.top = spacing;
            }

            outRect.bottom = spacing;

        }
    }

}
