/*
 * Loads the question and answer screen's banner ad the first time the view tree is laid out.
 * Waiting for layout lets the ad container report a width, and the activity's isLoaded flag stops
 * later passes from loading again. The AdView gets its unit id, an adaptive width in dp and a
 * general-audience rating before a single load request.
 */
package app.listeners;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import com.evrevia.radhasoamisatsangbeas.Activity.QuestionAnswerNewActivity;
import com.evrevia.radhasoamisatsangbeas.Application.SubApplication;
import com.evrevia.radhasoamisatsangbeas.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class QuestionAnswerAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final QuestionAnswerNewActivity activity;

    public QuestionAnswerAdLayoutListener(QuestionAnswerNewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Ensure we only load the ad once.
        if (!activity.isLoaded) {
            // The flag is set before loading, so a load that fails is not retried on later layout
            // passes.
            activity.isLoaded = true;
            String configValueO = "";
            // Prefers the application's bannerAdUnitId when it holds non-whitespace text. Otherwise
            // the string resource is used.
            if (((SubApplication) activity.getApplicationContext()).bannerAdUnitId != null && !((SubApplication) (activity.getApplicationContext())).bannerAdUnitId.trim().isEmpty()) {
                configValueO = ((SubApplication) activity.getApplicationContext()).bannerAdUnitId;
            } else {
                configValueO = activity.getString(R.string.wallpaper_header_unit);
            }

            AdSize adSize = null;
            // Determine the screen width (less decorations) to use for the ad width.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                Rect bounds = windowMetrics.getBounds();

                // The container reports 0 until it has been measured, and the window bounds width
                // is used in that case.
                float widthPixels = activity.adContainerView.getWidth();
                if (widthPixels == 0) {
                    widthPixels = bounds.width();
                }

                float density = activity.getResources().getDisplayMetrics().density;
                // Pixels are converted to dp. For example, 1080 px at density 2.75 gives 392.7,
                // which truncates to 392.
                int adWidth = (int) (widthPixels / density);
                adSize = AdSize.a(activity, adWidth);

                activity.adView.setAdSize(adSize);
            } else {
                // Below API 30 no width is measured, and a fixed size is set instead.
                activity.adView.setAdSize(AdSize.i);
            }

            // Both the size and the unit id are set before loadAd, as the AdView requires.
            activity.adView.setAdUnitId(configValueO);
            // Restrict the ads to general audiences
            Bundle extras = new Bundle();
            extras.putString("max_ad_content_rating", "G");
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            AdRequest adRequest = new AdRequest(builder);
            activity.adView.loadAd(adRequest);
        }
    }
}
