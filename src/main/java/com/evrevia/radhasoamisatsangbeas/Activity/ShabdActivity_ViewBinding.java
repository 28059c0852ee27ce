/*
 * Fills the eight @BindView fields of ShabdActivity from the given root view by id. ButterKnife's
 * findRequiredViewAsType throws if an id is missing or the view has another type. The layout must
 * therefore carry all eight ids with these classes, including the androidx SearchView. Some field
 * names differ from their ids: backButton comes from menu_icon, searchButton from menu_search and
 * adContainerView from adView. unbind is empty, so the fields keep their views.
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

public class ShabdActivity_ViewBinding implements Unbinder {
    public ShabdActivity_ViewBinding(ShabdActivity activity, View view) {
        activity.appNameTV = Utils.findRequiredViewAsType(view, R.id.appNameTV, "field 'appNameTV'", TextView.class);
        activity.searchSV = Utils.findRequiredViewAsType(view, R.id.searchSV, "field 'searchSV'", SearchView.class);
        activity.backButton = Utils.findRequiredViewAsType(view, R.id.menu_icon, "field 'backButton'", ImageView.class);
        activity.searchButton = Utils.findRequiredViewAsType(view, R.id.menu_search, "field 'searchButton'", ImageView.class);
        activity.no_data_found = Utils.findRequiredViewAsType(view, R.id.no_data_found, "field 'no_data_found'", RelativeLayout.class);
        activity.data_layout = Utils.findRequiredViewAsType(view, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
        activity.animationView = Utils.findRequiredViewAsType(view, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
        activity.adContainerView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adContainerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
