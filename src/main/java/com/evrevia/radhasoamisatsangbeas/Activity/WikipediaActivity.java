/*
 * Opens whatever address the starting intent carries under "url_link" in a WebView; the home
 * screen's cards send Wikipedia article addresses here. WikipediaWebViewClient shows the progress
 * bar while a page loads and hides it on finish or error, WikipediaTouchListener handles touches
 * using downX, and WikipediaBackClickListener leaves the screen; each is handed the activity.
 */
package com.evrevia.radhasoamisatsangbeas.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.evrevia.radhasoamisatsangbeas.R;

import app.listeners.WikipediaBackClickListener;
import app.listeners.WikipediaTouchListener;
import app.listeners.WikipediaWebViewClient;

/**
 * Shows the article named by the "url_link" extra in a WebView.
 */
public class WikipediaActivity extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;
    /**
     * x of the touch that started the current gesture; WikipediaTouchListener pins moves to it.
     */
    public float downX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wikipedia);
        ImageView backButton = findViewById(R.id.backButton);
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);

        webView.setWebViewClient(new WikipediaWebViewClient(this));
        webView.setOnTouchListener(new WikipediaTouchListener(this));
        backButton.setOnClickListener(new WikipediaBackClickListener(this));
        // The listeners are set first, so the initial load already drives the progress bar.
        webView.loadUrl(getIntent().getStringExtra("url_link"));
    }
}
