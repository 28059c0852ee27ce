/*
 * Assigns ReadPdfActivity's pdfView and adContainerView from the given root view by id.
 * ButterKnife's findRequiredViewAsType throws if either view is absent or has another type, and
 * unbind leaves both fields set.
 */
package com.evrevia.radhasoamisatsangbeas.Activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.evrevia.radhasoamisatsangbeas.R;
import com.github.barteksc.pdfviewer.PDFView;

import butterknife.internal.Utils;

public class ReadPdfActivity_ViewBinding implements Unbinder {
    public ReadPdfActivity_ViewBinding(ReadPdfActivity activity, View view) {
        activity.pdfView = Utils.findRequiredViewAsType(view, R.id.pdfView, "field 'pdfView'", PDFView.class);
        activity.adContainerView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adContainerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
