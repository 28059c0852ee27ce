package app.video;

import android.graphics.Rect;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import com.evrevia.radhasoamisatsangbeas.Activity.Videos.v1.VideoActivity;
import com.evrevia.radhasoamisatsangbeas.Application.SubApplication;
import com.evrevia.radhasoamisatsangbeas.R;
import com.google.ads.mediation.admob.AdMobAdapter;

import common.Outlined;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class AdSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final VideoActivity activity;

    public AdSizeLayoutListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Global layout fires repeatedly; the isLoading flag lets only the first pass size the ad
        // and request it.
        if (!activity.isLoading) {
            activity.isLoading = true;
            // A blank or whitespace-only configured banner id falls back to the bundled resource
            // id.
            String defaultAdUnitId = (((SubApplication) activity.getApplicationContext()).bannerAdUnitId != null && !((SubApplication) activity.getApplicationContext()).bannerAdUnitId.trim().isEmpty()) ?
                    ((SubApplication) activity.getApplicationContext()).bannerAdUnitId : activity.getString(R.string.wallpaper_header_unit);
            AdSize currentAdSize = getAdSize();
            // Set the adaptive ad size on the ad view.
            activity.adView.setAdSize(currentAdSize);
            // The rating extra pair goes through Outlined.adUnitExtras together with the view and
            // unit id.
            AdRequest.Builder requestBuilder = Outlined.requestBuilderWithExtras(AdMobAdapter.class,
                    Outlined.adUnitExtras(activity.adView, defaultAdUnitId, "max_ad_content_rating", "G"));
            activity.adView.loadAd(new AdRequest(requestBuilder));
        }
    }

    private AdSize getAdSize() {
        // Determine the width to use for the ad.
        // If the ad hasn't been laid out, default to the full screen width.
        AdSize currentAdSize;
        // WindowMetrics exists only from API 30, so older devices use the fixed AdSize.i.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            float adWidthPixels = activity.adContainerView.getWidth();

            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0) {
                adWidthPixels = bounds.width();
            }
            float density = activity.getResources().getDisplayMetrics().density;
            // Converts pixels to dp for AdSize.a. Example: 1080 px at density 2.625 gives 411 dp.
            int adWidth = (int) (adWidthPixels / density);
            currentAdSize = AdSize.a(activity, adWidth);
        } else {
            currentAdSize = AdSize.i;
        }
        return currentAdSize;
    }
}
