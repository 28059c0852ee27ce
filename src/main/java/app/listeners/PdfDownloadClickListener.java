/*
 * Starts a system download of the PDF open in the reader activity. The URL, target directory and
 * file name are read from the activity at click time and handed to DownloadManager as one request.
 * A toast then confirms the request was queued.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.evrevia.radhasoamisatsangbeas.Activity.ReadPdfActivity;

public class PdfDownloadClickListener implements View.OnClickListener {
    public final ReadPdfActivity activity;

    public PdfDownloadClickListener(ReadPdfActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        String url = activity.pdfUrl;
        String title = activity.documentsDirectory;
        String nameOfFile = activity.pdfName;
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The documentsDirectory string is used as the public external directory type, and the
        // file is saved there under pdfName.
        request.setDestinationInExternalPublicDir(title, nameOfFile);
        // The notification shows while downloading and stays after completion. The toast below
        // appears at once, not when the file is done.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        downloadManager.enqueue(request);
        Toast.makeText(activity.getApplicationContext(), "Downloading Start..", Toast.LENGTH_SHORT).show();
    }
}
