/*
 * Fills the eight ButterKnife-bound fields of QuestionAnswerNewActivity from the root view that
 * ButterKnife.bind passes in onCreate, looking each up by id and checking its type. A missing
 * view, or one of another type, makes findRequiredViewAsType throw, naming the field from its
 * description string. jcPlayerView, recyclerView and scrollView are not set here; the activity
 * finds those itself.
 */
package com.evrevia.radhasoamisatsangbeas.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.evrevia.radhasoamisatsangbeas.R;

import butterknife.internal.Utils;

public class QuestionAnswerNewActivity_ViewBinding implements Unbinder {
  public QuestionAnswerNewActivity_ViewBinding(QuestionAnswerNewActivity target, View source) {
    target.appNameTV = Utils.findRequiredViewAsType(source, R.id.appNameTV, "field 'appNameTV'", TextView.class);
    target.searchSV = Utils.findRequiredViewAsType(source, R.id.searchSV, "field 'searchSV'", SearchView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'backButton'", ImageView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.menu_search, "field 'searchButton'", ImageView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", RelativeLayout.class);
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    target.adContainerView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adContainerView'", FrameLayout.class);
  }

  /**
   * Empty, so unbinding clears none of the activity's view fields.
   */
  @Override
  public void unbind() {
  }
}
