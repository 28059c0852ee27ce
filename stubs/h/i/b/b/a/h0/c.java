package h.i.b.b.a.h0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import h.i.b.b.a.l_2;
import h.i.b.b.a.m_2;
import h.i.b.b.a.p_2;

// Stand-in for the AdMob ad service (not served here): a rewarded ad. A load answers "no fill"
// unless a test has put an ad in `next`; `d` shows the ad, which grants its reward and then
// reports its dismissal.
public class c {

    public static c next;

    private String adUnitId;
    private l_2 callback;

    public static void b(Context context, String adUnitId, AdRequest request, d_2 loadCallback) {
        c ad = next;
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

    public void d(Activity activity, final p_2 rewardListener) {
        // The user watches the ad to its end and closes it later, on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                rewardListener.a(new b());
                if (callback != null) {
                    callback.b();
                }
            }
        });
    }
}
