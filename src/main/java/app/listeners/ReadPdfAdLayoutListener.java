/*
 * Requests the PDF reader's banner ad on the first global layout, once the ad container can be
 * measured. This callback fires on every layout pass, so the activity's isLoaded flag limits it to
 * one load. The AdView then gets its size, its unit id and a general-audience rating.
 */
package app.listeners;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import com.evrevia.radhasoamisatsangbeas.Activity.ReadPdfActivity;
import com.evrevia.radhasoamisatsangbeas.Application.SubApplication;
import com.evrevia.radhasoamisatsangbeas.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class ReadPdfAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ReadPdfActivity activity;

    public ReadPdfAdLayoutListener(ReadPdfActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Ensure we only load the ad once.
        if (!activity.isLoaded) {
            // Setting the flag first means later passes never trigger another request, even when
            // this load fails.
            activity.isLoaded = true;
            String configValueO = "";
            // A non-blank bannerAdUnitId from the application is used. A null, empty or
            // whitespace-only value falls back to the string resource.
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

                float widthPixels = activity.adContainerView.getWidth();
                if (widthPixels == 0) {
                    widthPixels = bounds.width();
                }

                float density = activity.getResources().getDisplayMetrics().density;
                // For example, a 720 px container at density 2.0 gives 360 dp, and any fraction is
                // truncated.
                int adWidth = (int) (widthPixels / density);
                adSize = AdSize.a(activity, adWidth);

                activity.adView.setAdSize(adSize);
            } else {
                // API levels below 30 skip the width calculation and set a fixed size.
                activity.adView.setAdSize(AdSize.i);
            }

            // The unit id has to be in place, alongside the size, before loadAd runs.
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
