/*
 * Lists PDF entries in a RecyclerView, with each row showing a cover picture loaded by Glide and
 * the entry's name. Every bind gives the cover image a new PdfClickListener. When tapped, that
 * listener reads this adapter's listener field and the row's current position to open the reader.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrevia.radhasoamisatsangbeas.Model.UploadPdfFilesModel;
import com.evrevia.radhasoamisatsangbeas.R;

import java.util.List;

public class PdfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<UploadPdfFilesModel> pdfs;
    /**
     * The constructor does not set it, so it must be assigned before a cover is tapped.
     * PdfClickListener casts it to the hosting activity.
     */
    public PdfListener listener;


    public PdfAdapter(Context context, List<UploadPdfFilesModel> pdfs) {
        this.context = context;
        this.pdfs = pdfs;
    }


    /**
     * Has no methods: the click path depends on the concrete type of the implementing object.
     */
    public interface PdfListener {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_adapter, parent, false);
        return new PdfHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PdfHolder mediaHolder = (PdfHolder) holder;
        UploadPdfFilesModel mediaItem = pdfs.get(position);


        // Glide is tied to the adapter's context, and loading into a recycled ImageView replaces
        // the previous request for that view.
        Glide.with(context).load(mediaItem.getCoverPicture()).into(mediaHolder.thumbnail);
        mediaHolder.title.setText(mediaItem.getName());
        // The listener keeps the holder rather than this bind's position, so a tap uses the
        // position the row has at that moment.
        mediaHolder.thumbnail.setOnClickListener(new PdfClickListener(this, mediaHolder));

    }

    @Override
    public int getItemCount() {
        return pdfs.size();
    }


    public class PdfHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView thumbnail;

        public PdfHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(com.karumi.dexter.R.id.title);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            RelativeLayout cardView = itemView.findViewById(R.id.card_view);


        }
    }

}
