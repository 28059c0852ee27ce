/*
 * Binds four views of ViewPdfFilesActivity's layout into its fields with ButterKnife's
 * required-view lookup, which throws if an id is missing from the layout or the view has another
 * type.
 */
package com.evrevia.radhasoamisatsangbeas.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evrevia.radhasoamisatsangbeas.R;

import butterknife.internal.Utils;

public class ViewPdfFilesActivity_ViewBinding implements Unbinder {
    /**
     * The description strings appear only in the error that a missing view raises.
     */
    public ViewPdfFilesActivity_ViewBinding(ViewPdfFilesActivity target, View source) {
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.mToolBar, "field 'mToolBar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // adContainerView comes from the view whose id is adView.
        target.adContainerView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adContainerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
