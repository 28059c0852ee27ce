package com.evrevia.radhasoamisatsangbeas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;
import com.evrevia.radhasoamisatsangbeas.Application.SubApplication;
import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.firestore.FirebaseFirestore;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.AdCache;
import app.ads.AdPresenter;

/** The update check, ad settings and the ad presenter, and storage permissions. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAdsPermissionsTest {

    /**
     * Taken from the object built in freshProcess, so each test gets a new one; tests stage update
     * info on it and read back what MainActivity started or registered.
     */
    private AppUpdateManager store;

    /** A fresh process: no activated config, a fresh store, no cached ads, no Dexter request pending. */
    @Before
    public void freshProcess() throws Exception {
        h.i.e.j_2.reset();
        // These are static and survive from one test to the next in the same JVM, so the values
        // and the failure flag one test sets are cleared here.
        h.i.e.k0.j_2.server.clear();
        h.i.e.k0.j_2.unreachable = false;
        // A new object for every test, built on the Robolectric application; store is read from it
        // on the next line, so both refer to the same instance.
        h.i.b.c.a.a_4 = new h.i.b.d.a.a.d_2(new h.i.b.d.a.a.i_2(RuntimeEnvironment.getApplication()));
        store = h.i.b.c.a.a_4.f.a();
        // The cache is static; ads left over from one test would make the presenter tests show ads
        // they did not put there.
        AdCache.interstitialAd = null;
        AdCache.rewardedAd = null;
        // Dexter keeps a static instance; setting it to null by reflection keeps a request left
        // pending by an earlier test from carrying over.
        Field dexter = Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        dexter.set(null, null);
        // The default ad settings; single tests replace them with inline JSON after this has run.
        FirebaseFirestore.setData(new String(Files.readAllBytes(Paths.get("stubs/data/firestore.json")), "UTF-8"));
    }

    @After
    public void leaveNoState() throws Exception {
        // Runs the same reset after each test, then nulls h.i.b.c.a.a_4 so the object that reset
        // built is not left behind for other test classes.
        freshProcess();
        h.i.b.c.a.a_4 = null;
    }

    private static MainActivity launchMain() {
        // setup() takes the activity through create, start, post-create, resume and visible; the
        // idle then runs what those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static AlertDialog latestAlert(String title) {
        // Takes the most recent dialog, so this fails with ClassCastException if that is not an
        // AppCompat AlertDialog, and with NullPointerException on the next line if no dialog was
        // shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Reads the title view by its AppCompat id, since AlertDialog has no getter for its title.
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    @Test
    public void newerServerVersionAsksForUpdateFromTheNextStart() {
        h.i.e.k0.j_2.server.put("latest_app_version", "2");
        launchMain();
        // As on a phone, the fetched values are activated on the main looper after the check
        // has read the current ones (the defaults: versionCode 1, not newer).
        assertNull(ShadowDialog.getLatestDialog());

        // Second launch: the value 2 fetched during the first launch is now the current one, 2 is
        // newer than versionCode 1, so the update dialog appears.
        MainActivity activity = launchMain();
        AlertDialog dialog = latestAlert("Please Update the App");
        // Drops the intents started during launch, such as the storage-permission request, so the
        // next one read is the one the button starts.
        shadowOf(activity).clearNextStartedActivities();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
    }

    @Test
    public void failedFetchShowsAToast() {
        // With the fetch failing, the asserts below require the error toast and no update dialog
        // at all.
        h.i.e.k0.j_2.unreachable = true;
        launchMain();
        assertEquals("Something went wrong please try again", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void availableUpdateStartsTheImmediateFlow() {
        store.updateInfo = new AppUpdateInfo(2, 1);
        launchMain();
        // Request code 50 is the one MainActivity passes; type 1 is AppUpdateType.IMMEDIATE in
        // Play Core.
        assertEquals(50, store.startedRequestCode);
        assertEquals(1, store.startedType);
    }

    @Test
    public void downloadedUpdateOffersReload() {
        MainActivity activity = launchMain();
        // -1 means no flow was started, as no update info was staged.
        assertEquals(-1, store.startedRequestCode);
        // Install status 11 is InstallStatus.DOWNLOADED in Play Core; it reaches the listener
        // MainActivity registered, and the idle lets the snackbar appear.
        store.pushInstallState(new InstallState(11));
        shadowOf(Looper.getMainLooper()).idle();

        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("App Update Almost Done.", text.getText().toString());
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // The snackbar action must call completeUpdate exactly once.
        assertEquals(1, store.completeUpdateCalls);
    }

    @Test
    public void recreatedMainKeepsOneUpdateListener() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.recreate();
        // recreate destroys the first instance and creates a second; one listener means the first
        // instance's listener was removed and only the second's remains.
        assertEquals(1, store.listeners.size());
        main.pause().stop().destroy();
        // Destroying the last instance must remove its listener too.
        assertTrue(store.listeners.isEmpty());
    }

    @Test
    public void adSettingsDocumentsFeedTheBanner() {
        // Replaces the default ad settings for this test only; each key under settings ends up in
        // the matching SubApplication field or in the banner's unit id.
        FirebaseFirestore.setData("{\"Admob-Dev\":{\"settings\":{\"appId\":\"app~1\",\"banner\":\"banner/1\","
                + "\"interstitial\":\"inter/1\",\"open\":\"open/1\",\"rewarded\":\"reward/1\"}}}");
        MainActivity activity = launchMain();
        SubApplication app = (SubApplication) activity.getApplication();
        assertEquals("app~1", app.admobAppId);
        assertEquals("inter/1", app.interstitialAdUnitId);
        assertEquals("open/1", app.appOpenAdUnitId);
        assertEquals("reward/1", app.rewardedAdUnitId);
        MainFragment home = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        assertEquals("banner/1", home.adView.getAdUnitId());
        assertEquals("G", home.adView.getLastRequest()
                .getNetworkExtrasBundle(AdMobAdapter.class).getString("max_ad_content_rating"));
    }

    @Test
    public void blankBannerIdFallsBackToTheResource() {
        // A banner id made of one space counts as blank, so the ad unit from
        // R.string.wallpaper_header_unit is used instead.
        FirebaseFirestore.setData("{\"Admob-Dev\":{\"settings\":{\"appId\":\"app~1\",\"banner\":\" \"}}}");
        MainActivity activity = launchMain();
        MainFragment home = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        assertEquals(activity.getString(R.string.wallpaper_header_unit), home.adView.getAdUnitId());
    }

    @Test
    public void presenterWithNothingCached() {
        MainActivity activity = launchMain();
        List<String> dismissed = new ArrayList<>();
        // Created only for its runnable, which the static show methods later call; the instance
        // itself is not kept.
        new AdPresenter(() -> dismissed.add("dismissed"));
        AdPresenter.showRewarded(activity, true);
        // With no rewarded ad cached, showRewarded reports no dismissal.
        assertTrue(dismissed.isEmpty());
        AdPresenter.showInterstitial(activity, true);
        // With no interstitial cached, showInterstitial reports a dismissal at once, without
        // waiting for the looper.
        assertEquals(1, dismissed.size());
    }

    @Test
    public void presenterShowsTheCachedAdsAndLoadsTheNext() {
        MainActivity activity = launchMain();
        List<String> dismissed = new ArrayList<>();
        new AdPresenter(() -> dismissed.add("dismissed"));
        AdCache.interstitialAd = new InterstitialAd();
        AdCache.rewardedAd = new RewardedAd();
        InterstitialAd nextInterstitial = InterstitialAd.next = new InterstitialAd();
        RewardedAd nextRewarded = RewardedAd.next = new RewardedAd();

        AdPresenter.showInterstitial(activity, true);
        AdPresenter.showRewarded(activity, true);
        // For cached ads, dismissals come through the main looper, so none is seen before the
        // idle.
        assertTrue(dismissed.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        // One dismissal for each of the two ads shown.
        assertEquals(2, dismissed.size());
        // After showing, the cache holds the newly loaded ad, requested with the unit id kept in
        // SubApplication.
        assertSame(nextInterstitial, AdCache.interstitialAd);
        SubApplication app = (SubApplication) activity.getApplication();
        assertEquals(app.interstitialAdUnitId, nextInterstitial.getAdUnitId());
        assertSame(nextRewarded, AdCache.rewardedAd);
        assertEquals(app.rewardedAdUnitId, nextRewarded.getAdUnitId());
    }

    @Test
    public void permanentlyDeniedStorageLeadsToAppSettings() {
        MainActivity activity = launchMain();
        // The first intent started at launch opens Dexter's own activity, which makes the actual
        // permission request.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        // Built from that intent, so it runs the request MainActivity made.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(request.requestedPermissions));
        // The user ticks "don't ask again": no rationale is due any more, and both are denied.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // With both permissions denied for good, the app offers its settings dialog instead of
        // asking again.
        AlertDialog dialog = latestAlert("Need Permissions");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 101 comes from MainActivity; the intent opens this app's details page in
        // the system settings.
        assertEquals(101, settings.requestCode);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.intent.getDataString());
    }
}
