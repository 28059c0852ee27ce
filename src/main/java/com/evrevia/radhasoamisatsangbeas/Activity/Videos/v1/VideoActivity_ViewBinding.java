/*
 * Sets VideoActivity's six @BindView fields from the given root view. Each is found by id and
 * checked against its declared type through ButterKnife's Utils, which fails if the view is
 * missing or has another type. unbind clears nothing, so the fields keep their views afterwards.
 */
package com.evrevia.radhasoamisatsangbeas.Activity.Videos.v1;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.evrevia.radhasoamisatsangbeas.R;

import butterknife.internal.Utils;

public class VideoActivity_ViewBinding implements Unbinder {
    public VideoActivity_ViewBinding(VideoActivity target, View source) {
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbar_title'", TextView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", RelativeLayout.class);
        target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
        // The R.id.adView view is a FrameLayout container; VideoActivity adds the AdView into it
        // at runtime.
        target.adContainerView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adContainerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
