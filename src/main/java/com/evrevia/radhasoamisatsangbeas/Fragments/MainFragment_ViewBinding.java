/*
 * Assigns MainFragment's bound views (the thought text, the slider pager and dots panel, the
 * eleven cards and the ad container) from the inflated layout when ButterKnife.bind runs. Each
 * lookup uses Utils.findRequiredViewAsType, which throws and names the field if the id is missing
 * or the view has another type. The thought title is checked this way too but kept in no field.
 * The layout therefore needs every id listed here, whether or not the fragment uses the view.
 */
package com.evrevia.radhasoamisatsangbeas.Fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.evrevia.radhasoamisatsangbeas.R;

import butterknife.internal.Utils;

public class MainFragment_ViewBinding implements Unbinder {
    public MainFragment_ViewBinding(MainFragment target, View source) {
        super();
        // The title view is still required in the layout, but not kept in a field
        Utils.findRequiredViewAsType(source, R.id.thoughtOftheDayTitle, "field 'mThoughtsTitle'", TextView.class);
        // Lookups run in this order, so a missing id stops the constructor there and leaves every
        // later field unset.
        target.mThoughtsMessage = Utils.findRequiredViewAsType(source, R.id.thoughtMessage, "field 'mThoughtsMessage'", TextView.class);
        target.sliderDotsPanel = Utils.findRequiredViewAsType(source, R.id.sliderDots, "field 'sliderDotsPanel'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
        target.mQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.question_answer, "field 'mQuestionAnswer'", CardView.class);
        target.mEBooks = Utils.findRequiredViewAsType(source, R.id.e_books, "field 'mEBooks'", CardView.class);
        target.mShahbActivity = Utils.findRequiredViewAsType(source, R.id.act_shabd, "field 'mShahbActivity'", CardView.class);
        target.mbaba_ji_first_view = Utils.findRequiredViewAsType(source, R.id.baba_ji_first_view, "field 'mbaba_ji_first_view'", CardView.class);
        target.mbaba_ji_two_view = Utils.findRequiredViewAsType(source, R.id.baba_ji_two_view, "field 'mbaba_ji_two_view'", CardView.class);
        target.mbaba_ji_three_view = Utils.findRequiredViewAsType(source, R.id.baba_ji_three_view, "field 'mbaba_ji_three_view'", CardView.class);
        target.mbaba_ji_four_view = Utils.findRequiredViewAsType(source, R.id.baba_ji_four_view, "field 'mbaba_ji_four_view'", CardView.class);
        target.mbaba_ji_fifth_view = Utils.findRequiredViewAsType(source, R.id.baba_ji_fifth_view, "field 'mbaba_ji_fifth_view'", CardView.class);
        target.mVideos = Utils.findRequiredViewAsType(source, R.id.videos, "field 'mVideos'", CardView.class);
        target.liveVideos = Utils.findRequiredViewAsType(source, R.id.live_video, "field 'liveVideos'", CardView.class);
        target.mshortVideos = Utils.findRequiredViewAsType(source, R.id.short_videos, "field 'mshortVideos'", CardView.class);
        // The adView id is the FrameLayout into which onCreateView adds the AdView it creates.
        target.adContainerView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adContainerView'", FrameLayout.class);
    }

    public void unbind() {
    }
}
