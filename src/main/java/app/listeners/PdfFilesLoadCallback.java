/*
 * Fills the PDF list screen from a Firebase read. On a data change, every child is mapped to an
 * UploadPdfFilesModel and appended to the activity's pdfFiles list. The recycler view is then set
 * up as a two-column spaced grid and given a new PdfAdapter over that list, and an interstitial ad
 * is shown. The activity's list, recycler view and adapter fields are all written here.
 */
package app.listeners;

import android.util.TypedValue;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evrevia.radhasoamisatsangbeas.Activity.ViewPdfFilesActivity;
import com.evrevia.radhasoamisatsangbeas.Model.UploadPdfFilesModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import app.adapter.PdfAdapter;
import app.ads.AdPresenter;

public class PdfFilesLoadCallback implements ValueEventListener {
    public final ViewPdfFilesActivity activity;

    public PdfFilesLoadCallback(ViewPdfFilesActivity activity) {
        super();
        this.activity = activity;

    }

    @Override
    public void onCancelled(DatabaseError error) {

    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            // The child's raw value is mapped field by field onto UploadPdfFilesModel. Items are
            // appended to pdfFiles, which is not cleared first.
            UploadPdfFilesModel products = CustomClassMapper.convertToCustomClass(child.indexedNode.node.getValue(), UploadPdfFilesModel.class);
            activity.pdfFiles.add(products);
        }
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity.getApplicationContext(), 2);
        activity.recyclerView.setLayoutManager(gridLayoutManager);

        int spanCount = 2;
        // 10dp converted to pixels
        int spacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics()));
        boolean includeEdge = true;
        activity.recyclerView.addItemDecoration(activity.new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        activity.recyclerView.setItemAnimator(new DefaultItemAnimator());

        activity.adapter = new PdfAdapter(activity.getApplicationContext(), activity.pdfFiles);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.adapter.listener = activity;

        // The ad is requested only after the grid is bound, so the list is ready behind it. Its
        // dismiss callback does nothing.
        new AdPresenter(PdfFilesDismissListener.INSTANCE).showInterstitial(activity, true);
    }
}
