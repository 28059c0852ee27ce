package h.i.b.b.a.c0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import h.i.b.b.a.l_2;
import h.i.b.b.a.m_2;

// Stand-in for the AdMob ad service (not served here): an interstitial ad. A load answers "no
// fill" unless a test has put an ad in `next`; `e` shows the ad, which then reports its dismissal.
public class a {

    public static a next;

    private String adUnitId;
    private l_2 callback;

    public static void b(Context context, String adUnitId, AdRequest request, b loadCallback) {
        a ad = next;
        next = null;
        if (ad == null) {
            loadCallback.a(new m_2(3, "No fill."));
            return;
        }
        ad.adUnitId = adUnitId;
        loadCallback.b(ad);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void c(l_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        // The user closes the ad later, on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.b();
                }
            }
        });
    }
}
