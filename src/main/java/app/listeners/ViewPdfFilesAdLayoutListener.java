/*
 * Loads one banner into ViewPdfFilesActivity's adView on the first global layout pass, with the
 * activity's isDataLoaded flag as the shared state that turns every later pass into a no-op. The
 * unit id is SubApplication's bannerAdUnitId, or a string resource when that is null or blank.
 * From API 30 the width is measured, while older versions use a fixed AdSize. A G content-rating
 * extra rides on the request.
 */
package app.listeners;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import com.evrevia.radhasoamisatsangbeas.Activity.ViewPdfFilesActivity;
import com.evrevia.radhasoamisatsangbeas.Application.SubApplication;
import com.evrevia.radhasoamisatsangbeas.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class ViewPdfFilesAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ViewPdfFilesActivity activity;

    public ViewPdfFilesAdLayoutListener(ViewPdfFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (!activity.isDataLoaded){
            // Set before any work so a repeated layout callback, or an exception below, cannot
            // start a second load; the listener is not removed here, so this flag is what blocks
            // repeats.
            activity.isDataLoaded = true;

            String bannerUnitId;

            // For example, a null or whitespace-only id selects the resource fallback.
            if (((SubApplication) activity.getApplicationContext()).bannerAdUnitId==null || (((SubApplication) activity.getApplicationContext()).bannerAdUnitId.trim().isEmpty())){
                bannerUnitId = activity.getString(R.string.wallpaper_header_unit);
            }else{
                bannerUnitId = ((SubApplication) activity.getApplicationContext()).bannerAdUnitId;
            }

            // Check the Android version
            if (Build.VERSION.SDK_INT >= 30) {
                // Handle Android 11 and above (API level 30+)
                Rect adBounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();

                float adWidthPixels = activity.adContainerView.getWidth();
                // If the ad hasn't been laid out, default to the full screen width
                if (adWidthPixels == 0) {
                    adWidthPixels = adBounds.width();
                }

                // Pixels are divided by density to give dp for AdSize.a, e.g. 1440 px at density
                // 3.5 gives 411.4, truncated to 411.
                int adWidth = (int) (adWidthPixels / activity.getResources().getDisplayMetrics().density);
                AdSize adSize = AdSize.a(activity, adWidth);
                activity.adView.setAdSize(adSize);
            } else {
                // Handle older versions (API level <30)
                activity.adView.setAdSize(AdSize.i);
            }

            // The size and unit id must both be on the AdView before loadAd is called, so this
            // ordering must be kept.
            activity.adView.setAdUnitId(bannerUnitId);
            Bundle extras = new Bundle();
            extras.putString("max_ad_content_rating", "G");
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            AdRequest adRequest = new AdRequest(builder);

            activity.adView.loadAd(adRequest);
        }
    }
}
