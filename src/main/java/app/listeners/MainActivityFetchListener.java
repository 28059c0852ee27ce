/*
 * Copies ad unit ids from the documents returned by a Firestore query into the SubApplication
 * object, whose bannerAdUnitId the banner layout listeners read. Each document is mapped to an
 * Admob model, and its five ids are assigned to SubApplication fields. The application's onCreate
 * is then run again, and the ids are logged. When a rewarded id is present, the app id is also
 * written into a meta-data bundle fetched from the package manager. A failed task is only logged.
 */
package app.listeners;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;
import com.evrevia.radhasoamisatsangbeas.Application.SubApplication;
import com.evrevia.radhasoamisatsangbeas.Model.Admob;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class MainActivityFetchListener implements OnCompleteListener<QuerySnapshot> {

    public final MainActivity activity;

    public MainActivityFetchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {
            List<String> list = new ArrayList<>();

            // Fields are overwritten for each document, so with several documents the last one
            // wins; with none, SubApplication is left untouched and "[]" is logged.
            for (QueryDocumentSnapshot document : task.getResult()) {
                Admob admob = document.toObject(Admob.class);
                admob.setDocumentId(document.getId());

                SubApplication app = (SubApplication) activity.getApplicationContext();
                app.admobAppId = admob.getAppId();
                app.bannerAdUnitId = admob.getBanner();
                app.interstitialAdUnitId = admob.getInterstitial();
                app.appOpenAdUnitId = admob.getOpen();
                app.rewardedAdUnitId = admob.getRewarded();
                admob.getNative_advanced();

                // Runs once per document, and only after all five fields above have been assigned.
                app.onCreate();

                admob.getBanner();
                admob.getAppId();
                admob.getInterstitial();
                admob.getOpen();
                admob.getRewarded();
                admob.getNative_advanced();

                list.add(document.getId());
                String TAG = "MainActivity";
                Log.d(TAG, String.valueOf(app.admobAppId));
                Log.d(TAG, String.valueOf(app.bannerAdUnitId));
                Log.d(TAG, String.valueOf(app.interstitialAdUnitId));
                Log.d(TAG, String.valueOf(app.appOpenAdUnitId));
                Log.d(TAG, String.valueOf(app.rewardedAdUnitId));
                // Gated on a non-blank rewarded id, e.g. null or "  " skips the meta-data step;
                // the value written below is admobAppId.
                if (((SubApplication) activity.getApplicationContext()).rewardedAdUnitId != null && !((SubApplication) activity.getApplicationContext()).rewardedAdUnitId.trim().isEmpty()) {
                    // Replace the AdMob application id in the manifest meta-data
                    Activity context = activity;
                    String appId = app.admobAppId;
                    try {
                        ApplicationInfo applicationInfo = context.getPackageManager()
                                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                        Bundle metaData = applicationInfo.metaData;
                        Log.d(TAG, "Name Found: " + metaData.getString("com.google.android.gms.ads.APPLICATION_ID"));
                        // Writes into the metaData of the ApplicationInfo fetched just above; the
                        // two log lines on either side show the value before and after the write.
                        applicationInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", appId);
                        Log.d(TAG, "ReNamed Found: " + metaData.getString("com.google.android.gms.ads.APPLICATION_ID"));
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e(TAG, "Failed to load meta-data, NameNotFound: " + e.getMessage());
                    } catch (NullPointerException e) {
                        Log.e(TAG, "Failed to load meta-data, NullPointer: " + e.getMessage());
                    }
                }
            }

            Log.d("MainActivity", list.toString());
        } else {
            // The task's exception is attached to the log entry, and no retry is made here.
            Log.d("MainActivity", "Error getting documents: ", task.getException());
        }
    }
}
