/*
 * Shows a remote PDF. onCreate takes the address and title from the launching intent, opens a
 * dialog the user cannot cancel, attaches the download button and a banner ad container, then
 * starts PdfLoadTask with the address. The task fetches the document on a background thread. Back
 * on the main thread it hands the stream to the PDF view with fixed settings and closes the
 * dialog. pdfUrl and progressDialog are the state shared between onCreate and the task.
 */
package com.evrevia.radhasoamisatsangbeas.Activity;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrevia.radhasoamisatsangbeas.R;
import com.github.barteksc.pdfviewer.DragPinchManager;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.source.InputStreamSource;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.PdfDownloadClickListener;
import app.listeners.ReadPdfAdLayoutListener;
import h.h.a.a.e_2;
import com.google.android.gms.ads.AdView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ReadPdfActivity extends AppCompatActivity {

    /**
     * Set from the intent extras in onCreate, and read again by onPostExecute for the failure
     * toast.
     */
    public String pdfUrl;
    public String pdfName;
    /**
     * Assigned in onCreate before the task starts, so the task's dismiss calls find it set even
     * when show() fails.
     */
    public ProgressDialog progressDialog;

    @BindView(R.id.pdfView)
    public PDFView pdfView;

    @BindView(R.id.adView)
    public FrameLayout adContainerView;
    public AdView adView;
    public final String documentsDirectory = Environment.DIRECTORY_DOCUMENTS;
    public boolean isLoaded = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_pdf);
        // Must follow setContentView so the ids exist; it fills pdfView and adContainerView, which
        // the ad setup and the load task below read.
        ButterKnife.bind(this, getWindow().getDecorView());


        // BUNDLE HAS PDF URL AND NAME OF THE PDF.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // pdfUrl stays null if the extra is absent; the load task then gets null as its only
            // parameter and yields no stream.
            pdfUrl = extras.getString("pdfUrl");
            pdfName = extras.getString("pdfName");
        } else {
            Toast.makeText(getApplicationContext(), "Unexpected issue", Toast.LENGTH_SHORT).show();
            finish();
        }

        // portrait_only is a boolean resource, so whether the screen is locked to portrait can
        // differ by device configuration.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // show() can throw BadTokenException when the window is no longer valid; the dialog is
        // already assigned by then, so later dismiss calls still have an object to act on.
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading..");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
        } catch (WindowManager.BadTokenException exception) {
        }

        // DOWNLOAD BUTTON.
        FloatingActionButton downloadFab = findViewById(R.id.fab);

        downloadFab.setOnClickListener(new PdfDownloadClickListener(ReadPdfActivity.this));

        // BANNER AD
        adView = new AdView(this);
        adContainerView.addView(adView);
        ViewTreeObserver observer = adContainerView.getViewTreeObserver();
        // ReadPdfAdLayoutListener is called by the observer after layout passes, once the
        // container has measured dimensions.
        observer.addOnGlobalLayoutListener(new ReadPdfAdLayoutListener(ReadPdfActivity.this));

        // LOAD THE PDF IN AN ASYNC TASK.
        try {
            // execute runs doInBackground off the main thread and onPostExecute back on it, so the
            // network request never blocks the UI.
            new PdfLoadTask().execute(pdfUrl);
        } catch (Exception e) {
            Toast.makeText(this, "Failed to load Url :" + e.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();

    }

    public void onResume() {
        super.onResume();

    }

    /**
     * One-shot loader: each instance runs once and returns either an open buffered stream or null.
     */
    public class PdfLoadTask extends AsyncTask<String, Void, InputStream> {

        @Override
        public InputStream doInBackground(String... params) {

            InputStream inputStream = null;
            try {
                URL uri = new URL(params[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) uri.openConnection();

                // Only HTTP 200 gives a stream; any other status leaves inputStream null and
                // closes the connection.
                if (urlConnection.getResponseCode() == 200) {
                    // The connection is left open on success because the viewer reads the body
                    // through this stream after the task returns.
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                // A null or malformed address raises MalformedURLException, which is an
                // IOException, so it also ends here with null.
                return null;
            }
            return inputStream;
        }

        @Override
        public void onPostExecute(InputStream result) {
            // Without a stream there is nothing to show: the dialog closes and, unless the screen
            // is already closing, the user is told.
            if (result == null) {
                if (!isFinishing()) {
                    Toast.makeText(ReadPdfActivity.this, "Failed to load Url :" + pdfUrl, Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
                return;
            }
            // The configurator wraps the stream in an InputStreamSource; its fields are set below
            // and then copied by hand onto the view and its DragPinchManager.
            PDFView.Configurator configurator = pdfView.new Configurator(new InputStreamSource(result), null);
            configurator.b = true;
            configurator.e = true;
            configurator.c = true;
            configurator.d = 0;
            // Apply the configuration to the view and start loading the document
            pdfView.v();
            PDFView.a(pdfView, null);
            PDFView.d(pdfView, null);
            PDFView.e(pdfView, null);
            PDFView.f(pdfView, null);
            PDFView.g(pdfView, null);
            PDFView.h(pdfView, null);
            PDFView.i(pdfView, null);
            DragPinchManager dragPinchManager = pdfView.t;
            // r receives configurator.b (true here); the double-tap listener is the manager itself
            // only because configurator.c is true, and false would pass null.
            dragPinchManager.r = configurator.b;
            dragPinchManager.p.setOnDoubleTapListener(configurator.c ? dragPinchManager : null);
            PDFView.j(pdfView, configurator.d);
            // configurator.e is true, so setSwipeVertical receives false.
            pdfView.setSwipeVertical(!configurator.e);
            pdfView.h0 = false;
            PDFView.k(pdfView, null);
            pdfView.i0 = true;
            PDFView.b(pdfView, 0);
            PDFView.c(pdfView, -1);
            // The configurator is handed to e_2 through post, so that work runs from the view's
            // message queue after this method returns.
            pdfView.post(new e_2(configurator));
            try {
                // The dialog may already be gone; an IllegalArgumentException from dismiss is
                // dropped so the PDF still shows.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException ex) {
            }
        }

    }

}
