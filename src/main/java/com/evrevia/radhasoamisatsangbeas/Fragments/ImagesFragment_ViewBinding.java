/*
 * Assigns the four bound view fields of ImagesFragment from the inflated layout when
 * ButterKnife.bind runs. Each lookup throws, naming the field, if its id is absent or its view has
 * another type, so the layout needs all four ids.
 */
package com.evrevia.radhasoamisatsangbeas.Fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.evrevia.radhasoamisatsangbeas.R;

import butterknife.internal.Utils;

public class ImagesFragment_ViewBinding implements Unbinder {
    public ImagesFragment_ViewBinding(ImagesFragment target, View source) {
        super();
        target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", RelativeLayout.class);
        target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
        // The adView id is the FrameLayout into which the fragment adds its own AdView.
        target.adContainerView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adContainerView'", FrameLayout.class);
    }

    public void unbind() {
    }
}
