/*
 * Loads one banner ad into ImagesFragment's adView when its view tree first lays out. It chooses
 * an ad unit, sizes the ad from the container or window width, and then loads an AdRequest built
 * with AdMobAdapter extras. ImagesFragment.isLoading is the shared guard against repeat requests.
 */
package app.ui.handlers;

import android.graphics.Rect;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import com.evrevia.radhasoamisatsangbeas.Application.SubApplication;
import com.evrevia.radhasoamisatsangbeas.Fragments.ImagesFragment;
import com.evrevia.radhasoamisatsangbeas.R;
import com.google.ads.mediation.admob.AdMobAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import common.Outlined;

/* Layout Listener */
public class ImagesAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ImagesFragment fragment;

    public ImagesAdLayoutListener(ImagesFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {

        // Layout passes repeat, so the guard is set at once; every later pass does nothing while
        // isLoading stays true.
        if (!fragment.isLoading) {
            fragment.isLoading = true;
            String unit;

            // A null, empty or whitespace-only bannerAdUnitId falls back to the
            // wallpaper_header_unit string resource.
            if (((SubApplication) fragment.requireActivity().getApplication()).bannerAdUnitId != null && !(((SubApplication) fragment.requireActivity().getApplication()).bannerAdUnitId.trim().isEmpty())) {
                unit = ((SubApplication) fragment.requireActivity().getApplication()).bannerAdUnitId;
            } else {
                unit = fragment.getString(R.string.wallpaper_header_unit);
            }

            // Window metrics are read only on API 30 (R) and above; earlier versions use the fixed
            // AdSize.i.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = fragment.requireActivity().getWindowManager().getCurrentWindowMetrics();
                Rect bounds = windowMetrics.getBounds();

                float adWidthPixels = fragment.adContainerView.getWidth();

                // A width of 0 means the container is not measured yet, so the window bounds width
                // is used.
                if (adWidthPixels == 0) {
                    adWidthPixels = (float) bounds.width();
                }

                float density = fragment.getResources().getDisplayMetrics().density;
                // Division by density gives dp, and the int cast drops the fraction: 720 px at 2.0
                // gives 360.
                int adWidth = (int) (adWidthPixels / density);

                AdSize adSize = AdSize.a(fragment.getContext(), adWidth);
                fragment.adView.setAdSize(adSize);
            } else {
                fragment.adView.setAdSize(AdSize.i);
            }
            // The ad unit goes into the extras together with "max_ad_content_rating" = "G".
            AdRequest.Builder builder = Outlined.requestBuilderWithExtras(AdMobAdapter.class, Outlined.adUnitExtras(fragment.adView, unit, "max_ad_content_rating", "G"));

            AdRequest adRequest = new AdRequest(builder);
            fragment.adView.loadAd(adRequest);
        }
    }
}
