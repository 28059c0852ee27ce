package com.google.android.gms.ads.initialization;

// Stand-in for the AdMob ad service (not served here): the status handed over once initialised.
public class InitializationStatus {
}
