/*
 * Loads one banner into LiveVideosActivity's adView the first time a global layout pass runs,
 * using the activity's adLoaded flag as shared state so later passes do nothing. The unit id comes
 * from SubApplication, with a string resource as fallback. The size comes from the container width
 * on API 30 and above, or a fixed AdSize below it. A G content-rating extra is attached before
 * loadAd.
 */
package app.listeners;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import com.evrevia.radhasoamisatsangbeas.Activity.LiveVideosActivity;
import com.evrevia.radhasoamisatsangbeas.Application.SubApplication;
import com.evrevia.radhasoamisatsangbeas.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class LiveVideosAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LiveVideosActivity activity;

    public LiveVideosAdLayoutListener(LiveVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (!activity.adLoaded){
            // Set before any other work, so a repeated layout callback, or an exception further
            // down, cannot start a second load; the listener is not removed here, so this flag is
            // what stops repeats.
            activity.adLoaded = true;

            String bannerUnitId;

            // A null or blank id, for example "   ", falls back to the bundled resource string.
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

                // Converts pixels to dp before calling AdSize.a, e.g. 1080 px at density 2.75
                // gives 392.7, truncated to 392.
                int adWidth = (int) (adWidthPixels / activity.getResources().getDisplayMetrics().density);
                AdSize adSize = AdSize.a(activity, adWidth);
                activity.adView.setAdSize(adSize);
            } else {
                // Handle older versions (API level <30)
                activity.adView.setAdSize(AdSize.i);
            }

            // Both the size and the unit id must be set on the AdView before loadAd is called,
            // which is why this order holds.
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
