/*
 * Click listener that passes a tap on its view to ViewPdfFilesActivity's onBackPressed, so it acts
 * like the system back key.
 */
package app.listeners;

import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.ViewPdfFilesActivity;

public class ViewPdfFilesBackListener implements View.OnClickListener {

    public final ViewPdfFilesActivity activity;

    public ViewPdfFilesBackListener(ViewPdfFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
