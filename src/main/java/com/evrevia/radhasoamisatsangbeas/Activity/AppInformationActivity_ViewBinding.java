/*
 * Copies the toolbar title, toolbar and ad container from a source view into
 * AppInformationActivity's fields by id. ButterKnife.bind constructs it, and each lookup throws if
 * its id is absent or has another type. unbind leaves the fields set.
 */
package com.evrevia.radhasoamisatsangbeas.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.evrevia.radhasoamisatsangbeas.R;

import butterknife.internal.Utils;

public class AppInformationActivity_ViewBinding implements Unbinder {
  public AppInformationActivity_ViewBinding(AppInformationActivity target, View source) {
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbar_title'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.adContainerView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adContainerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
