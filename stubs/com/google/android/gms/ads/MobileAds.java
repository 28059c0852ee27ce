package com.google.android.gms.ads;

import android.content.Context;

import h.i.b.b.a.a0.b;
import h.i.b.b.a.a0.c;

// Stand-in for the AdMob ad service (not served here): initialising answers its listener at once.
public class MobileAds {

    private static b initializationStatus;

    public static void initialize(Context context, c listener) {
        initializationStatus = new b();
        listener.a(initializationStatus);
    }

    public static b getInitializationStatus() {
        return initializationStatus;
    }
}
