/*
 * Sets ShortVideoActivity.adContainerView to the FrameLayout with id R.id.adView under the given
 * root. ButterKnife's Utils fails if that view is missing or has another type. unbind does
 * nothing.
 */
package com.evrevia.radhasoamisatsangbeas.Activity.RenteNex;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.evrevia.radhasoamisatsangbeas.R;

import butterknife.internal.Utils;

public class ShortVideoActivity_ViewBinding implements Unbinder {
    public ShortVideoActivity_ViewBinding(ShortVideoActivity target, View source) {
        target.adContainerView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adContainerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
