package com.evrevia.radhasoamisatsangbeas.Activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.evrevia.radhasoamisatsangbeas.R;
import com.github.barteksc.pdfviewer.PDFView;

import f.b.a;

public class ReadPdfActivity_ViewBinding implements Unbinder {
    public ReadPdfActivity_ViewBinding(ReadPdfActivity activity, View view) {
        activity.pdfView = a.a(view, R.id.pdfView, "field 'pdfView'", PDFView.class);
        activity.adContainerView = a.a(view, R.id.adView, "field 'adContainerView'", FrameLayout.class);
    }
}
