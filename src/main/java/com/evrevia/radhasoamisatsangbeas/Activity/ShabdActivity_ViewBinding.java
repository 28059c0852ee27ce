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

import f.b.a;

public class ShabdActivity_ViewBinding implements Unbinder {
    public ShabdActivity_ViewBinding(ShabdActivity activity, View view) {
        activity.appNameTV = a.a(view, R.id.appNameTV, "field 'appNameTV'", TextView.class);
        activity.searchSV = a.a(view, R.id.searchSV, "field 'searchSV'", SearchView.class);
        activity.backButton = a.a(view, R.id.menu_icon, "field 'backButton'", ImageView.class);
        activity.searchButton = a.a(view, R.id.menu_search, "field 'searchButton'", ImageView.class);
        activity.no_data_found = a.a(view, R.id.no_data_found, "field 'no_data_found'", RelativeLayout.class);
        activity.data_layout = a.a(view, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
        activity.animationView = a.a(view, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
        activity.adContainerView = a.a(view, R.id.adView, "field 'adContainerView'", FrameLayout.class);
    }
}
