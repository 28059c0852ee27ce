/*
 * Copies six views from a source view into LiveVideosActivity's fields by id: the toolbar title,
 * toolbar, no-data and data layouts, animation view and ad container. ButterKnife.bind constructs
 * it from the activity's onCreate. Each lookup throws if its id is missing or its view has another
 * type, so the layout must contain all six. unbind does nothing, so the fields keep their views.
 */
package com.evrevia.radhasoamisatsangbeas.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.evrevia.radhasoamisatsangbeas.R;

import butterknife.internal.Utils;

public class LiveVideosActivity_ViewBinding implements Unbinder {
  public LiveVideosActivity_ViewBinding(LiveVideosActivity target, View source) {
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbar_title'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", RelativeLayout.class);
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    target.adContainerView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adContainerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
