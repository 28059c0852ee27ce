/*
 * Builds the home screen. It applies the saved language to the resources and wires each bound card
 * to its own click listener. It also sets up the banner ViewPager with a dots page listener and an
 * initializer, and starts a Timer that runs an auto-scroll task every 3 seconds. It attaches an
 * AdView and reads the banner images and the quote once from the Firebase Realtime Database, each
 * through its own listener. The listener classes all receive this fragment, so they work on its
 * public fields. The order of calls matters: onCreate creates banners, onCreateView starts the
 * timer, and onDestroyView cancels it.
 */
package com.evrevia.radhasoamisatsangbeas.Fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrevia.radhasoamisatsangbeas.Model.BannerModel;
import com.evrevia.radhasoamisatsangbeas.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.adapter.BannerAdapter;
import app.prefs.PrefsManager;
import app.ui.handlers.BannerLoadListener;
import app.ui.handlers.CharanSinghClickListener;
import app.ui.handlers.DotsPageChangeListener;
import app.ui.handlers.GurinderSinghClickListener;
import app.ui.handlers.HindiWikipediaClickListener;
import app.ui.handlers.JagatSinghClickListener;
import app.ui.handlers.LiveVideosClickListener;
import app.ui.handlers.MainAdLayoutListener;
import app.ui.handlers.QuestionAnswerClickListener;
import app.ui.handlers.QuoteLoadListener;
import app.ui.handlers.SawanSinghClickListener;
import app.ui.handlers.ShabdClickListener;
import app.ui.handlers.RenteNexClickListener;
import app.ui.handlers.SliderAutoScrollTask;
import app.ui.handlers.SliderInitializer;
import app.ui.handlers.SliderTimerTask;
import app.ui.handlers.VideoClickListener;
import app.ui.handlers.ViewPdfClickListener;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public class MainFragment extends Fragment {

    /**
     * Static, like sliderCount below, so the value is shared by every MainFragment instance and
     * outlives a destroyed fragment within the same process.
     */
    public static int sliderIndex = 0;


    public static int sliderCount = 0;
    @BindView(R.id.thoughtMessage)
    public TextView mThoughtsMessage;
    @BindView(R.id.pager)
    public ViewPager viewPager;
    @BindView(R.id.sliderDots)
    public LinearLayout sliderDotsPanel;
    public BannerAdapter bannerAdapter;
    public ImageView[] sliderDots;
    public PrefsManager languagePrefs;
    public View rootView;
    public int currentSlide;
    @BindView(R.id.question_answer)
    public CardView mQuestionAnswer;
    @BindView(R.id.adView)
    public FrameLayout adContainerView;
    public AdView adView;

    @BindView(R.id.e_books)
    public CardView mEBooks;
    @BindView(R.id.act_shabd)
    public CardView mShahbActivity;
    @BindView(R.id.baba_ji_first_view)
    public CardView mbaba_ji_first_view;
    @BindView(R.id.baba_ji_two_view)
    public CardView mbaba_ji_two_view;
    @BindView(R.id.baba_ji_three_view)
    public CardView mbaba_ji_three_view;
    @BindView(R.id.baba_ji_four_view)
    public CardView mbaba_ji_four_view;
    @BindView(R.id.baba_ji_fifth_view)
    public CardView mbaba_ji_fifth_view;
    @BindView(R.id.videos)
    public CardView mVideos;
    @BindView(R.id.live_video)
    public CardView liveVideos;
    @BindView(R.id.short_videos)
    public CardView mshortVideos;
    /**
     * Created in onCreate, which runs before onCreateView, so the list exists before the banner
     * listener is built.
     */
    public ArrayList<BannerModel> banners;
    public boolean isLoaded = false;
    /**
     * Created anew in each onCreateView and cancelled in onDestroyView; a cancelled Timer cannot
     * be scheduled again, which is why every new view gets a new one.
     */
    public Timer sliderTimer;

    public MainFragment() {

    }

    /**
     * Static and given the fragment, so code outside the fragment can show the long toast with the
     * fragment's context.
     */
    public static void showNoInternetToast(MainFragment fragment) {
        Toast.makeText(fragment.getContext(), "Connect to internet", Toast.LENGTH_LONG).show();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host is expected to be a FragmentActivity
        FragmentActivity hostActivity = (FragmentActivity) activity;

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, rootView);
        languagePrefs = new PrefsManager(getContext());
        // The saved language code becomes the locale of the fragment's Resources. The layout was
        // inflated above, so its XML text keeps the old locale until it is inflated again.
        String langVal = languagePrefs.getLanguage();
        Locale myLocale = new Locale(langVal);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        new ProgressDialog(getContext());
        new ArrayList<BannerModel>();


        // Each card gets its own listener object holding the fragment; the cards are bound fields,
        // so this must follow ButterKnife.bind.
        mEBooks.setOnClickListener(new ViewPdfClickListener(MainFragment.this));
        mShahbActivity.setOnClickListener(new ShabdClickListener(MainFragment.this));
        mshortVideos.setOnClickListener(new RenteNexClickListener(MainFragment.this));
        mQuestionAnswer.setOnClickListener(new QuestionAnswerClickListener(MainFragment.this));
        mVideos.setOnClickListener(new VideoClickListener(MainFragment.this));
        liveVideos.setOnClickListener(new LiveVideosClickListener(MainFragment.this));
        mbaba_ji_first_view.setOnClickListener(new HindiWikipediaClickListener(MainFragment.this));
        mbaba_ji_two_view.setOnClickListener(new SawanSinghClickListener(MainFragment.this));
        mbaba_ji_three_view.setOnClickListener(new JagatSinghClickListener(MainFragment.this));
        mbaba_ji_four_view.setOnClickListener(new CharanSinghClickListener(MainFragment.this));
        mbaba_ji_fifth_view.setOnClickListener(new GurinderSinghClickListener(MainFragment.this));
        // setOnPageChangeListener replaces any earlier listener instead of adding another one.
        viewPager.setOnPageChangeListener(new DotsPageChangeListener(MainFragment.this));
        // The initializer is given the fragment, and no reference to it is kept here.
        new SliderInitializer(MainFragment.this);
        SliderAutoScrollTask sliderAutoscrollTask = new SliderAutoScrollTask(MainFragment.this);
        // The slider task first runs after 3 seconds and then every 3 seconds. java.util.Timer
        // runs it on its own thread, not the main thread, until onDestroyView cancels it.
        sliderTimer = new Timer();
        sliderTimer.schedule(new SliderTimerTask(MainFragment.this, sliderAutoscrollTask), 3000L, 3000L);


        adView = new AdView(getContext());
        adContainerView.addView(adView);
        // The AdView starts empty; the layout listener gets the fragment and runs after the
        // container's layout.
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new MainAdLayoutListener(this));

        // Banner images and the quote come from the realtime database
        FirebaseDatabase.getInstance().getReference().repo.database.getReferenceFromUrl("https://realtime-db.example/").child("Images")
                .addListenerForSingleValueEvent(new BannerLoadListener(MainFragment.this));
        // addListenerForSingleValueEvent delivers one snapshot and then detaches, so the quote,
        // like the banners, is read once per onCreateView and is not updated live.
        FirebaseDatabase.getInstance().getReference().repo.database.getReferenceFromUrl("https://realtime-db.example/").child("Quote")
                .addListenerForSingleValueEvent(new QuoteLoadListener(MainFragment.this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView always creates sliderTimer before this runs, so it is set here; cancelling
        // stops the slider task once its views are gone.
        sliderTimer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        banners = new ArrayList<>();


        new Handler() {
            @Override
            public void close() {

            }

            @Override
            public void flush() {

            }

            @Override
            public void publish(LogRecord record) {

            }
        };
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

}
