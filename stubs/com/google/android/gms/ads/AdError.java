package com.google.android.gms.ads;

// Stand-in for the AdMob ad service (not served here): an error met while showing a full-screen ad.
public class AdError {
}
