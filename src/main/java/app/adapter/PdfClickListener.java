/*
 * Opens the PDF reader for a tapped row. It treats the adapter's listener as the hosting
 * ViewPdfFilesActivity and takes the row's current adapter position. It then starts
 * ReadPdfActivity with that entry's URL and name, both taken from the activity's own pdfFiles
 * list.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.ReadPdfActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.ViewPdfFilesActivity;

import java.util.Objects;

public class PdfClickListener implements View.OnClickListener {

    public final PdfAdapter adapter;

    public final PdfAdapter.PdfHolder holder;

    public PdfClickListener(PdfAdapter adapter, PdfAdapter.PdfHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        PdfAdapter.PdfListener listener = adapter.listener;
        // This position indexes activity.pdfFiles, not the adapter's pdfs, so both lists must hold
        // the same items in the same order.
        int position = holder.getAdapterPosition();
        ViewPdfFilesActivity activity = (ViewPdfFilesActivity) listener;
        // A null listener stops here with a NullPointerException before any intent is built.
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, ReadPdfActivity.class);
        intent.putExtra("pdfUrl", activity.pdfFiles.get(position).getUrl());
        intent.putExtra("pdfName", activity.pdfFiles.get(position).getName());
        activity.startActivity(intent);
    }

}
