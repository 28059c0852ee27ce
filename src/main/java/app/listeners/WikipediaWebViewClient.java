/*
 * Keeps Wikipedia navigation inside the activity's WebView and ties the progress bar and options
 * menu to page loading. The bar shows when a page starts and hides when it finishes or an error is
 * reported. Each of these events also refreshes the menu.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evrevia.radhasoamisatsangbeas.Activity.WikipediaActivity;

public class WikipediaWebViewClient extends WebViewClient {
    public final WikipediaActivity activity;

    public WikipediaWebViewClient(WikipediaActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String url) {
        // Each requested URL is loaded into the activity's own WebView and true is returned, so
        // the link does not open in another app.
        activity.webView.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.progressBar.setVisibility(View.VISIBLE);
        // invalidateOptionsMenu makes the menu be prepared again, so its items can reflect the new
        // page state.
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.progressBar.setVisibility(View.GONE);
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        activity.progressBar.setVisibility(View.GONE);
        activity.invalidateOptionsMenu();
    }
}
