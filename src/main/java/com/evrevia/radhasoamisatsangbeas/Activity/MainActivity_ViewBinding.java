/*
 * Copies the three views MainActivity needs from the given root view into its fields;
 * ButterKnife.bind in MainActivity.onCreate calls this constructor with the decor view.
 */
package com.evrevia.radhasoamisatsangbeas.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.evrevia.radhasoamisatsangbeas.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbar_title'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
  }

  /**
   * Empty, so unbinding leaves the activity's view fields set.
   */
  @Override
  public void unbind() {
  }
}
