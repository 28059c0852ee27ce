/*
 * Sets up process-wide services when the app starts. onCreate registers this object for the
 * lifecycle callbacks of every activity, starts the Mobile Ads SDK with
 * InterstitialListener.INSTANCE as the completion listener, and adds this object as an observer of
 * the whole process lifecycle. The activity callbacks and the two ON_START methods have empty
 * bodies. SubApplication_LifecycleAdapter dispatches the process ON_START to onMoveToForeground
 * and then to onStart. The nested AppOpenAdManager has its own ON_START handler, which posts a
 * delayed task.
 */
package com.evrevia.radhasoamisatsangbeas.Application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.interstitial.InterstitialListener;

import com.google.android.gms.ads.MobileAds;

public class SubApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * A compile-time constant 0, read by the AppOpenAdManager task.
     */
    public static final int defaultValue = 0;
    public String configValueN, configValueO, configValueP, configValueQ, configValueR;
    // Ad ids from the Firestore ad settings (MainActivityFetchListener); null until fetched.
    public String admobAppId, bannerAdUnitId, interstitialAdUnitId, appOpenAdUnitId, rewardedAdUnitId, nativeAdUnitId;
    public static int adsInitState;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, InterstitialListener.INSTANCE);
        // ProcessLifecycleOwner fires ON_START when the app's first activity starts, and again
        // each time the app returns to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground () {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

    }

    public class AppOpenAdManager {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {

            // new Handler() binds to the calling thread's Looper, so the task runs on that thread
            // 2100 ms later.
            Handler h = new Handler();
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    if (defaultValue == 0) {
                        // always ends in a NullPointerException
                        throw null;
                    }

                }
            };
            h.postDelayed(r, 2100);
        }
    }
}
