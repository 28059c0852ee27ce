package app.ui.handlers;

import android.graphics.Rect;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import com.evrevia.radhasoamisatsangbeas.Application.SubApplication;
import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;
import com.evrevia.radhasoamisatsangbeas.R;
import com.google.ads.mediation.admob.AdMobAdapter;

import h.i.b.b.a.f_2;
import h.i.b.b.a.g_2;

/* Layout Listener */
public class MainAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MainFragment fragment;

    public MainAdLayoutListener(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {

        // Layout passes repeat. The flag is set before any work and never cleared here, so the
        // banner request is made at most once per fragment.
        if (!fragment.isLoaded) {
            fragment.isLoaded = true;

            String unit;

            // A null, empty or whitespace-only app-level unit id falls back to the string
            // resource.
            if (((SubApplication) fragment.l().getApplication()).bannerAdUnitId != null && !(((SubApplication) fragment.l().getApplication()).bannerAdUnitId.trim().isEmpty())) {
                unit = ((SubApplication) fragment.l().getApplication()).bannerAdUnitId;
            } else {
                unit = fragment.N(R.string.wallpaper_header_unit);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = fragment.l().getWindowManager().getCurrentWindowMetrics();
                Rect bounds = windowMetrics.getBounds();

                float adWidthPixels = fragment.adContainerView.getWidth();

                // Zero means the container has no width yet, so the full window width is used
                // instead.
                if (adWidthPixels == 0) {
                    adWidthPixels = (float) bounds.width();
                }

                float density = fragment.J().getDisplayMetrics().density;
                // Pixels become dp, truncated: 1080 px at density 2.75 gives 392.
                int adWidth = (int) (adWidthPixels / density);

                g_2 adSize = g_2.a(fragment.v(), adWidth);
                fragment.adView.setAdSize(adSize);
            } else {
                // Below API 30 a fixed size is set instead of a width-based one.
                fragment.adView.setAdSize(g_2.i);
            }
            f_2.a builder = h.b.a.a.a.H(AdMobAdapter.class, h.b.a.a.a.x(fragment.adView, unit, "max_ad_content_rating", "G"));

            f_2 adRequest = new f_2(builder);
            fragment.adView.a(adRequest);
        }
    }
}
