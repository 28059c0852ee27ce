/*
 * Shows a paged Firestore query of Satsang items as a list of names, with one satsang_playlist row
 * per item. The paging base class loads pages and hands each model to onBindViewHolder, which only
 * sets the name text, while onLoadingStateChanged logs each paging state under the tag Paging_LOG.
 * Each view holder sets a click handler on its foreground layout. On a tap, that handler looks up
 * the row's snapshot and position from the outer adapter and passes them to the shared listener
 * field.
 */
package com.evrevia.radhasoamisatsangbeas.Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevia.radhasoamisatsangbeas.Model.Satsang;
import com.evrevia.radhasoamisatsangbeas.R;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.firebase.ui.firestore.paging.LoadingState;
import com.google.firebase.firestore.DocumentSnapshot;

public class SatsangAdapter extends FirestorePagingAdapter<Satsang, SatsangAdapter.SatsangViewHolder> {

    /**
     * Told which row was tapped; with none set, taps do nothing.
     */
    public OnItemClickListener listener;

    public SatsangAdapter(@NonNull FirestorePagingOptions<Satsang> options) {
        super(options);
    }

    public interface OnItemClickListener {
        void onItemClick(DocumentSnapshot snapshot, int position);
    }

    @NonNull
    @Override
    public SatsangViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is still passed so the layout's params resolve against it.
        View playListItems = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.satsang_playlist, parent, false);

        return new SatsangViewHolder(playListItems);
    }

    @Override
    public void onBindViewHolder(@NonNull SatsangViewHolder holder, int position, @NonNull Satsang model) {
        holder.nameText.setText(model.getSongName());
    }

    @Override
    public void onLoadingStateChanged(@NonNull LoadingState state) {
        // Starts empty so the log call always has a string; in the LOADED case the count is joined
        // with no space, so 20 items log as Total items Loaded20.
        String msg = "";
        switch (state) {
            case LOADING_INITIAL:
                msg = "Loading Intial items Loaded";
                break;
            case LOADING_MORE:
                msg = "Loading next Page";
                break;
            case FINISHED:
                msg = "All items Loaded";
                break;
            case LOADED:
                msg = "Total items Loaded" + getItemCount();
                break;
            case ERROR:
                msg = "Error Loading data";
                break;
        }

        Log.d("Paging_LOG", msg);
    }

    public class SatsangViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public RelativeLayout foregroundLayout;

        public SatsangViewHolder(final View itemListener) {
            super(itemListener);

            final TextView messages = itemListener.findViewById(R.id.messages);
            nameText = itemListener.findViewById(R.id.name);
            foregroundLayout = itemListener.findViewById(R.id.view_foreground);
            // The lookups run inside the click, not at bind time, so a recycled holder reports the
            // item it shows now.
            foregroundLayout.setOnClickListener(view -> {
                DocumentSnapshot snapshot = outerAdapter().getItem(this.getAdapterPosition());

                int position = this.getAdapterPosition();

                if (outerAdapter().listener != null) {
                    outerAdapter().listener.onItemClick(snapshot, position);
                }
            });
        }

        /**
         * Gives the click lambda the enclosing adapter, whose getItem and listener belong to it
         * rather than to the holder.
         */
        @NonNull
        final SatsangAdapter outerAdapter() {
            return SatsangAdapter.this;
        }

    }
}
