/*
 * Hosts the app's main screen: it applies the saved language, binds the toolbar and bottom
 * navigation, shows MainFragment in frame_layout, and starts several asynchronous jobs whose
 * results go to listener classes built with this activity. Those jobs are an app update check, a
 * storage permission request, the fetch chain on remoteConfig seeded with the installed version
 * code as latest_app_version, a Firestore request naming Admob-Dev, and rewarded and interstitial
 * ad loads. The update manager and its state listener are shared with onDestroy, which unregisters
 * that same listener instance. Back presses leave for the home screen only when repeated within
 * two seconds.
 */
package com.evrevia.radhasoamisatsangbeas.Activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrevia.radhasoamisatsangbeas.Application.SubApplication;
import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;
import com.evrevia.radhasoamisatsangbeas.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.karumi.dexter.Dexter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.listeners.AppUpdateStateListener;
import app.listeners.MainActivityConfigListener;
import app.listeners.MainActivityFetchListener;
import app.listeners.MainActivityUpdateListener;
import app.listeners.MainBottomNavListener;
import app.listeners.MainPermissionErrorListener;
import app.listeners.MainPermissionsListener;
import app.ads.EmptyAdListener;
import app.ads.InterstitialLoadCallback;
import app.ads.RewardedLoadCallback;
import app.prefs.PrefsManager;
import app.shared.common.ApiClient;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.tasks.Tasks;
import h.i.b.d.a.a.i_2;
import h.i.e.b0.y;
import h.i.e.k0.j_2;
import h.i.e.k0.o_2;
import h.i.e.k0.p_2;
import h.i.e.k0.q.l_2;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * Static, so the last press time outlives this instance within the process. Example: a press
     * at 10000 ms stores 10000; a press at 11500 ms sees 10000 + 2000 = 12000 > 11500 and goes
     * home, while one at 12500 ms only shows the toast again.
     */
    public static long lastBackPressTime = 0;
    public static final int DEFAULT_CODE = 0;

    /**
     * Uptime in ms from SystemClock.elapsedRealtime; a new instance starts at 0, so onCreate's
     * one-second check passes once the device has been up for at least 1000 ms and then stores the
     * current uptime.
     */
    public long lastFetchTime = 0;
    /**
     * Filled in onCreate, from string resources or from SubApplication, and passed straight to the
     * rewarded and interstitial loads.
     */
    public String rewardAdUnitId, interAdUnitId;

    /**
     * Holds latest_app_version mapped to the boxed result of getVersionCode, so -1 when the
     * package lookup fails; onCreate turns each value into a string before use.
     */
    public HashMap<String, Object> remoteDefaults;
    public j_2 remoteConfig;
    public PrefsManager prefs;

    @BindView(R.id.navigation)
    public BottomNavigationView navigation;

    @BindView(R.id.toolbarTitle)
    public TextView toolbar_title;

    @BindView(R.id.toolbar)
    public Toolbar mToolBar;

    /**
     * Built when the field initializers run, before onCreate; the same instance must go to both
     * the register call in onCreate and unregisterListener in onDestroy, or the removal would not
     * match.
     */
    public AppUpdateStateListener updateListener=new AppUpdateStateListener(this);
    public AppUpdateManager appUpdateManager;

    public FirebaseFirestore firestore;

    /**
     * Runs before onCreate, so remoteConfig is already set when onCreate adds defaults and starts
     * the fetch through it.
     */
    public MainActivity() {
        h.i.e.j_2 firebaseApp = h.i.e.j_2.c();
        firebaseApp.b();
        remoteConfig = firebaseApp.d.a(p_2.class).c();
    }

    /**
     * The steps run in order: the language is applied before setContentView so the inflated layout
     * uses it, view binding comes before any use of navigation, toolbar_title or mToolBar, and the
     * background jobs start after that.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PrefsManager(getApplicationContext());
        String lang = prefs.getLanguage();
        Locale newLocale = new Locale(lang);

        // change the app language
        Configuration conf = new Configuration(getResources().getConfiguration());
        // Locale.setDefault changes the process-wide default used by Locale-sensitive formatting,
        // not just this activity's resources.
        Locale.setDefault(newLocale);
        conf.setLocale(newLocale);
        getBaseContext().getResources().updateConfiguration(
                conf, getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.activity_main);
        // ButterKnife reaches MainActivity_ViewBinding, which throws if toolbarTitle, toolbar or
        // navigation is missing from activity_main.
        ButterKnife.bind(this, getWindow().getDecorView());

      // The app update component is created once and shared.
      h.i.b.d.a.a.d_2 updateComponent;
      // Locking the class object makes the null check and the assignment one step, so two threads
      // entering at once cannot each build a component.
      synchronized (h.i.b.c.a.class) {
          if (h.i.b.c.a.a_4 == null) {
              Context applicationContext = getApplicationContext();
              // The application context keeps the long-lived shared component from holding this
              // activity; the activity is used only if that context is null.
              i_2 updateModule = new i_2(applicationContext == null ? this : applicationContext);
              h.i.b.c.a.U0(updateModule, i_2.class);
              h.i.b.c.a.a_4 = new h.i.b.d.a.a.d_2(updateModule);
          }
          updateComponent = h.i.b.c.a.a_4;
      }
      // Kept in a field because onDestroy needs the same manager to unregister updateListener.
      appUpdateManager = updateComponent.f.a();
      Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

      // The success callback is delivered on the main thread; a failed task never reaches
      // MainActivityUpdateListener.
      appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new MainActivityUpdateListener(this));

      // Create a listener to track request state updates; onDestroy removes it from the shared
      // manager.
      appUpdateManager.b(updateListener);

      FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
      // Asks for storage read and write permissions; onSameThread makes Dexter deliver results to
      // the listeners on the calling thread, here the main thread.
      Dexter.withActivity(this)
              .withPermissions(
                      Manifest.permission.READ_EXTERNAL_STORAGE,
                      Manifest.permission.WRITE_EXTERNAL_STORAGE)
              .withListener(new MainPermissionsListener(this))
              .withErrorListener(new MainPermissionErrorListener(this))
              .onSameThread()
              .check();

        // Installs mToolBar as the action bar so getSupportActionBar below returns it; its
        // built-in title is hidden because toolbar_title shows the screen name instead.
        setSupportActionBar(mToolBar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //Render the home fragment as intial screen
        showFragment(this, new MainFragment());

        navigation.setOnNavigationItemSelectedListener(new MainBottomNavListener(this));
        toolbar_title.setText(R.string.home);
        // With no network only the toast appears; nothing else below is skipped.
        if (ApiClient.isNetworkAvailable(getApplicationContext())) {
            long currentTime = SystemClock.elapsedRealtime();
            if (currentTime - lastFetchTime >= 1000) {
                lastFetchTime = SystemClock.elapsedRealtime();
            }
        } else
            Toast.makeText(getApplicationContext(), "Connect to internet", Toast.LENGTH_LONG).show();

        remoteDefaults = new HashMap<>();
        remoteDefaults.put("latest_app_version",getVersionCode());

        // Remote Config keeps its defaults as strings.
        Map<String, String> stringDefaults = new HashMap<>();
        // Example: the version code 42 becomes the entry latest_app_version -> "42"; a byte[]
        // would be decoded with the platform charset, and a null value would throw at toString.
        for (Map.Entry<String, Object> entry : remoteDefaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                stringDefaults.put(entry.getKey(), new String((byte[]) value));
            } else {
                stringDefaults.put(entry.getKey(), value.toString());
            }
        }
        h.i.e.k0.q.k_2 defaultsContainer = null;
        // On JSONException the error is logged and defaultsContainer stays null, so the defaults
        // step below is skipped while the settings and fetch steps still run.
        try {
            defaultsContainer = new h.i.e.k0.q.k_2(new JSONObject(stringDefaults),
                    h.i.e.k0.q.k_2.f, new JSONArray(), new JSONObject());
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }
        if (defaultsContainer != null) {
            remoteConfig.f.c(defaultsContainer).onSuccessTask(h.i.e.k0.c.a);
        }

        o_2.b settingsBuilder = new o_2.b();
        settingsBuilder.a = 3600L;
        o_2 configSettings = new o_2(settingsBuilder, null);
        Tasks.call(remoteConfig.c, new h.i.e.k0.a(remoteConfig, configSettings));

        l_2 fetchHandler = remoteConfig.g;
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", l_2.i);
        // onSuccessTask steps run only if the step before succeeded; addOnCompleteListener fires
        // either way, so MainActivityConfigListener sees failures too.
        fetchHandler.e.b().continueWithTask(fetchHandler.c, new h.i.e.k0.q.d_2(fetchHandler, minimumFetchInterval))
                .onSuccessTask(h.i.e.k0.b.a)
                .addOnCompleteListener(new MainActivityConfigListener(this));

        Log.d("MainActivity","Default value: "+remoteConfig.a("latest_app_version"));

        firestore= FirebaseFirestore.b();

        // The outcome, success or failure, goes to MainActivityFetchListener; the ad loads below
        // do not wait for it and use the values SubApplication holds at this point.
        firestore.a("Admob-Dev").b(y.DEFAULT).addOnCompleteListener(new MainActivityFetchListener(this));

        // When admobAppId on SubApplication is null or blank, the ad unit ids come from string
        // resources. Otherwise they come from the values SubApplication holds.
        if (((SubApplication) getApplicationContext()).admobAppId == null || ((SubApplication) getApplicationContext()).admobAppId.trim().isEmpty()) {
            rewardAdUnitId = getString(R.string.short_video_reward);
            getString(R.string.native_advanced);
            interAdUnitId= getString(R.string.inter_add_id);
        } else {
            rewardAdUnitId = ((SubApplication) getApplicationContext()).rewardedAdUnitId;
            String nativeAdUnitId = ((SubApplication) getApplicationContext()).nativeAdUnitId;
            interAdUnitId=((SubApplication) getApplicationContext()).interstitialAdUnitId;
        }
        // Use an activity context to get the rewarded video instance.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        RewardedAd.load(this, rewardAdUnitId,
                adRequest, new RewardedLoadCallback());

        AdRequest adRequestI= new AdRequest(new AdRequest.Builder());
        MobileAds.initialize(this, EmptyAdListener.INSTANCE);
        // Results go to InterstitialLoadCallback, as rewarded results went to
        // RewardedLoadCallback; no field here holds either ad.
        InterstitialAd.load(this, interAdUnitId, adRequestI, new InterstitialLoadCallback());
    }

    /**
     * Replaces whatever occupies frame_layout without adding a back stack entry; commit()
     * schedules the change and throws IllegalStateException if the activity state has already been
     * saved.
     */
    public static void showFragment(MainActivity activity, Fragment fragment) {
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.beginTransaction().replace(R.id.frame_layout, fragment, null).commit();

    }

    /**
     * Reads the installed versionCode for this package; example: a build with versionCode 42
     * returns 42, and if the lookup throws NameNotFoundException the result is -1.
     */
    public final int getVersionCode(){
    try {
        PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        int verCode = pInfo.versionCode;
        return verCode;
    }
    catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
        return -1;
    }
 }

    /**
     * Static helper showing the same long toast onCreate shows when offline, using the application
     * context rather than the activity.
     */
    public static void showNoInternetToast(MainActivity activity) {
        Toast.makeText(activity.getApplicationContext(), "Connect to internet", Toast.LENGTH_LONG).show();
    }

    /**
     * Non-cancelable, so Back and outside touches do not close it; the only button opens the store
     * app's page for this package, falling back to the web page when no app handles the market
     * scheme.
     */
    public void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogTheme);
        builder.setTitle("Please Update the App");
        builder.setMessage("A new version of this app is available. Please update it");
        builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
            }
        });
        builder.setCancelable(false);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        appUpdateManager.unregisterListener(updateListener);
    }

    /**
     * Only forwards to super, which lets fragments hosted here still receive their results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * super is never called, so this activity is not finished: a second press within 2000 ms sends
     * the user to the home screen in a new task, an earlier one shows a toast, and both paths
     * update lastBackPressTime.
     */
    @Override
    public void onBackPressed() {
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else
            Toast.makeText(getBaseContext(), "Press once again to exit!",
                    Toast.LENGTH_SHORT).show();
        lastBackPressTime = System.currentTimeMillis();
    }

}
