/*
 * Keeps SatsangCentreActivity's progress bar and options menu in step with page loading and keeps
 * navigation inside its WebView. The bar is shown when a page starts and hidden when the page
 * finishes or an error is reported. Each of these changes calls invalidateOptionsMenu, so the menu
 * is rebuilt for the new state.
 */
package app.community;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evrevia.radhasoamisatsangbeas.Activity.Community.SatsangCentreActivity;

public class CommunityWebClient extends WebViewClient {
    public final SatsangCentreActivity activity;

    public CommunityWebClient(SatsangCentreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.invalidateOptionsMenu();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.activity.progressBar.setVisibility(View.VISIBLE);
        this.activity.invalidateOptionsMenu();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.invalidateOptionsMenu();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link is loaded into the activity's own webView, and returning true stops the
        // system from handing the URL to another app.
        this.activity.webView.loadUrl(url);
        return true;
    }
}
