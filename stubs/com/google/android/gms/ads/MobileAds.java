package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// Stand-in for the AdMob ad service (not served here): initialising answers its listener at once.
public class MobileAds {

    private static InitializationStatus initializationStatus;

    /**
     * Answers before initialize returns; the real SDK calls back later, asynchronously.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initializationStatus = new InitializationStatus();
        listener.onInitializationComplete(initializationStatus);
    }

    public static InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }
}
