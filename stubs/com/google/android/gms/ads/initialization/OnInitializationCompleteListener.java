package com.google.android.gms.ads.initialization;

// Stand-in for the AdMob ad service (not served here): told when initialisation is complete.
public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
