/*
 * Shows a settings screen made of a toolbar, a banner ad and a preference list. onCreate binds the
 * views, sets the title and back navigation, and adds an AdView to its container. It leaves the
 * ad's sizing and loading to the first global layout pass, then swaps SettingsFragment into the
 * container view. The layoutDone flag makes that deferred setup run once, even though the layout
 * listener stays registered and fires on later passes. SettingsFragment builds its list from an
 * XML resource, hooks a click listener to three preference entries, and styles the list divider
 * and background.
 */
package com.evrevia.radhasoamisatsangbeas.Activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrevia.radhasoamisatsangbeas.Application.SubApplication;
import com.evrevia.radhasoamisatsangbeas.R;

import app.listeners.AppInformationBackClickListener;
import app.listeners.OpenLanguageListener;
import app.listeners.OpenSatsangCentreListener;
import app.listeners.RateAppPreferenceClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AppInformationActivity extends AppCompatActivity {

    @BindView(R.id.toolbarTitle)
    public TextView toolbar_title;

    @BindView(R.id.toolbar)
    public Toolbar mToolBar;

    @BindView(R.id.adView)
    public FrameLayout adContainerView;

    public AdView adView;
    /**
     * False until the first layout callback flips it there, so the ad size, unit and request are
     * not set again on later layout passes; the listener is never removed.
     */
    public boolean layoutDone;

    public AppInformationActivity() {
        layoutDone = false;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_app_information);
        // Fills the @BindView fields from the decor view; they stay null until this runs, so every
        // use below must follow it.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        this.toolbar_title.setText(R.string.settings);
        this.mToolBar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        this.mToolBar.setNavigationOnClickListener(new AppInformationBackClickListener(this));
        this.findViewById(R.id.adView);
        this.adView = new AdView(this.getApplicationContext());
        this.adView = new AdView(this);
        // The ad view goes into the container before the layout listener is added, so it is in
        // place when the first layout pass fires.
        this.adContainerView.addView(this.adView);
        // Setup waits for layout because the container's width is 0 until it has been measured.
        this.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(

                new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        if(!layoutDone)
                        {
                            layoutDone = true;
                            String adUnit;
                            // A non-blank unit id held on the application object is preferred;
                            // null or whitespace-only falls back to the string resource. The cast
                            // requires the application class to be SubApplication.
                            if(((SubApplication)getApplicationContext()).bannerAdUnitId != null && !((SubApplication)getApplicationContext()).bannerAdUnitId.trim().isEmpty())
                                adUnit = ((SubApplication)getApplicationContext()).bannerAdUnitId;
                            else
                                adUnit = getString(R.string.wallpaper_header_unit);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // Determine the window width to use for the ad width.
                                Rect bounds = getWindowManager().getCurrentWindowMetrics().getBounds();
                                float adWidthPixels = adContainerView.getWidth();

                                // If the ad hasn't been laid out, default to the full screen width.
                                if (adWidthPixels == 0) {
                                    adWidthPixels = bounds.width();
                                }

                                // Pixels become density-independent units, truncated by the cast:
                                // a 1080-pixel container at density 3.0 gives 360, which is passed
                                // on with this activity.
                                int adWidth = (int) (adWidthPixels / getResources().getDisplayMetrics().density);
                                AdSize adaptiveAdSize = AdSize.a(AppInformationActivity.this, adWidth);
                                adView.setAdSize(adaptiveAdSize);
                            } else {
                                AdSize adSize = AdSize.i;
                                adView.setAdSize(adSize);
                            }
                            // Size and unit are both set before loadAd sends the request, which
                            // carries no extra options.
                            adView.setAdUnitId(adUnit);

                            AdRequest.Builder builder = new AdRequest.Builder();
                            AdRequest request = builder.build();
                            adView.loadAd(request);
                        }
                    }
                });
        // replace removes whatever fragment containerView already holds, so a recreated activity
        // ends up with one fragment there, not two.
        this.getFragmentManager().beginTransaction().replace(R.id.containerView, new SettingsFragment()).commit();
    }

    /**
     * Static, so the framework can recreate it on its own without a reference to an enclosing
     * activity.
     */
    public static class SettingsFragment extends PreferenceFragment
    {
        @Override
        public void onCreate(final Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            this.addPreferencesFromResource(R.xml.pref_app_services);
            final PreferenceScreen preferenceScreen = this.getPreferenceScreen();
            final SharedPreferences sharedPreferences = this.getActivity().getSharedPreferences("radheSwamiSatsangBeas", 0);
            final SharedPreferences.Editor editor = sharedPreferences.edit();
            // Each key must exist in pref_app_services, because the three lookups are used without
            // a null check and a missing entry would throw when its listener is set; each listener
            // receives this fragment.
            final Preference changeLanguagePreference = this.findPreference(this.getString(R.string.key_change_language));
            final Preference contactPreference = this.findPreference(this.getString(R.string.key_contact));
            final Preference satsangCentrePreference = this.findPreference(this.getString(R.string.key_satsang_centre));
            contactPreference.setOnPreferenceClickListener(new RateAppPreferenceClickListener(this));
            changeLanguagePreference.setOnPreferenceClickListener(new OpenLanguageListener(this));
            satsangCentrePreference.setOnPreferenceClickListener(new OpenSatsangCentreListener(this));
        }

        @Override
        public void onActivityCreated(final Bundle savedInstanceState)
        {
            super.onActivityCreated(savedInstanceState);
            // getView is only non-null after onCreateView, which is why this runs here;
            // android.R.id.list is the ListView the preference fragment inflates.
            final ListView view = (ListView)this.getView().findViewById(android.R.id.list);
            view.setDivider(new ColorDrawable(this.getResources().getColor(R.color.disale_color)));
        }

        @Override
        public void onAttach(final Activity activity)
        {
            super.onAttach(activity);
            final androidx.fragment.app.FragmentActivity hostActivity = (androidx.fragment.app.FragmentActivity)activity;
        }

        @Override
        public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle)
        {
            final View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
            // The background is set on the root view returned by the superclass, so it sits behind
            // the list.
            onCreateView.setBackground(this.getResources().getDrawable(R.drawable.background));
            return onCreateView;
        }
    }
}
