/*
 * Loads the satsang centre address from a string resource into a WebView and wires three helpers
 * to it. CommunityWebClient shows the progress bar while a page loads and hides it on finish or
 * error, SwipeTouchListener handles the WebView's touches using touchDownX, and BackButtonListener
 * leaves the screen. Each helper receives the activity, and the fields they use are public.
 */
package com.evrevia.radhasoamisatsangbeas.Activity.Community;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.evrevia.radhasoamisatsangbeas.R;

import app.community.BackButtonListener;
import app.community.CommunityWebClient;
import app.community.SwipeTouchListener;

/**
 * Shows the satsang centre page in a WebView.
 */
public class SatsangCentreActivity extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;
    /**
     * x of the touch that started the current gesture; SwipeTouchListener pins moves to it.
     */
    public float touchDownX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_satsang_centre);
        ImageView backButton = findViewById(R.id.backButton);
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);

        webView.setWebViewClient(new CommunityWebClient(this));
        webView.setOnTouchListener(new SwipeTouchListener(this));
        backButton.setOnClickListener(new BackButtonListener(this));
        // The listeners are attached before loading, so the first page's start and finish already
        // drive the progress bar.
        webView.loadUrl(getString(R.string.satsang_centre_url));
    }
}
