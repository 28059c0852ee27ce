package com.google.ads.mediation.admob;

// Stand-in for the AdMob ad service (not served here): the adapter class that keys network extras.
public class AdMobAdapter {
}
