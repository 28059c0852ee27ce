/*
 * Shows cached full-screen AdMob ads and can reload them after they close. A DismissListener must
 * be installed through the constructor before either show method runs, because both callback
 * classes and the no-ad interstitial path call the static dismissListener. Each show method first
 * resolves its ad unit id into a static field. The callback reads that field later, when it
 * requests the next ad. The load callbacks then write the new ad into AdCache for the next show,
 * and the showAd flag given to a show method decides whether dismissal starts that reload.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.evrevia.radhasoamisatsangbeas.Application.SubApplication;
import com.evrevia.radhasoamisatsangbeas.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdPresenter {
    /**
     * Static, so the most recently constructed AdPresenter's listener receives every dismissal,
     * including those from ads shown before it was built.
     */
    public static DismissListener dismissListener;
    /**
     * Written by showInterstitial and read by InterstitialListener when it loads the next ad, so
     * it holds the id resolved on the latest show call.
     */
    public static String interstitialAdUnitId;
    /**
     * Same role for the rewarded path, set by showRewarded and read by RewardListener.
     */
    public static String rewardAdUnitId;

    /**
     * When no interstitial is cached, the caller is told at once that it was dismissed, so a flow
     * waiting on the ad continues without it.
     */
    public static void showInterstitial(final Activity activity, final boolean showAd) {
        // Prefer the configured ad unit id, fall back to the bundled resource
        interstitialAdUnitId =
                (((SubApplication) activity.getApplicationContext()).interstitialAdUnitId != null && !((SubApplication) activity.getApplicationContext()).interstitialAdUnitId.trim().isEmpty()) ?
                        ((SubApplication) activity.getApplicationContext()).interstitialAdUnitId : activity.getApplicationContext().getString(R.string.inter_add_id);
        if (AdCache.interstitialAd != null) {
            AdCache.interstitialAd.show(activity);
            AdCache.interstitialAd.setFullScreenContentCallback(new InterstitialListener(activity, showAd));
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            dismissListener.onDismiss();
        }
    }

    /**
     * When no rewarded ad is cached, nothing is shown and dismissListener is not called.
     */
    public static void showRewarded(final Activity activity, final boolean showAd) {
        // The configured id is used only when it is non-null and non-blank after trimming; a value
        // made only of spaces falls back to the short_video_reward string resource.
        rewardAdUnitId =
                (((SubApplication) activity.getApplicationContext()).rewardedAdUnitId != null && !((SubApplication) activity.getApplicationContext()).rewardedAdUnitId.trim().isEmpty()) ?
                        ((SubApplication) activity.getApplicationContext()).rewardedAdUnitId : activity.getApplicationContext().getString(R.string.short_video_reward);
        if (AdCache.rewardedAd != null) {
            // The reward listener ignores the earned reward, so earning it triggers nothing here.
            AdCache.rewardedAd.show(activity, EmptyRewardListener.INSTANCE);
            AdCache.rewardedAd.setFullScreenContentCallback(new RewardListener(activity, showAd));
        }
    }

    /**
     * Construction only replaces the shared static listener; instances carry no state of their
     * own.
     */
    public AdPresenter(DismissListener dismissListener) {
        AdPresenter.dismissListener = dismissListener;
    }

    /**
     * Carries the activity and showAd from the show call into the dismissal handling.
     */
    private static final class InterstitialListener extends FullScreenContentCallback {
        final boolean showAd;
        final Activity activity;

        InterstitialListener(Activity activity, boolean showAd) {
            this.activity = activity;
            this.showAd = showAd;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // An ad that failed to show is used up, so it is handled as a dismissal.
            onAdDismissedFullScreenContent();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // On dismissal, optionally load the next interstitial
            if (showAd) {
                // Cleared before the request, so a show call made while loading finds no ad and
                // goes straight to onDismiss instead of reusing the ad that was just shown.
                AdCache.interstitialAd = null;
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                // The interstitial path calls initialize with a no-op completion listener before
                // each load; the rewarded path loads without it.
                MobileAds.initialize(activity, EmptyAdListener.INSTANCE);
                InterstitialAd.load(activity, interstitialAdUnitId, adRequest,
                        new InterstitialLoadCallback());
            }
            // Runs whether or not a reload was started, so the caller resumes immediately rather
            // than waiting for the next ad.
            dismissListener.onDismiss();
        }
    }

    /**
     * Rewarded counterpart of InterstitialListener; its show, click and impression hooks do
     * nothing.
     */
    private static final class RewardListener extends FullScreenContentCallback {
        final boolean showAd;
        final Activity activity;

        RewardListener(Activity activity, boolean showAd) {
            this.activity = activity;
            this.showAd = showAd;

        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // An ad that failed to show is used up, so it is handled as a dismissal.
            onAdDismissedFullScreenContent();
        }

        @Override
        public void onAdShowedFullScreenContent() {
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // On dismissal, optionally load the next rewarded ad
            if (showAd) {
                AdCache.rewardedAd = null;
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                // The result arrives in RewardedLoadCallback, which stores it in
                // AdCache.rewardedAd, or sets that field to null on failure.
                RewardedAd.load(activity, rewardAdUnitId, adRequest,
                        new RewardedLoadCallback());
            }
            dismissListener.onDismiss();
        }

        @Override
        public void onAdImpression() {
        }


    }
}
