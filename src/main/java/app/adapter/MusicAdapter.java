/*
 * Binds each track name in items to a row, and turns a tap on a row's foreground into playback on
 * the hosting fragment's player. onCreateViewHolder builds a PlaylistHolder and onBindViewHolder
 * fills its name. The holder's click listener reads the adapter's listener when the tap happens,
 * casts it to AudioBooksFragment and works on that fragment's musicList, playlist and
 * jcPlayerView. The adapter keeps no state of its own beyond the list it was handed.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevia.radhasoamisatsangbeas.Fragments.AudioBooksFragment;
import com.evrevia.radhasoamisatsangbeas.Model.MusicResponseDTO;
import com.evrevia.radhasoamisatsangbeas.R;

import java.util.List;

/**
 * Shows each MusicResponseDTO name in a bhajan_playlist row. Row clicks cast listener to
 * AudioBooksFragment, so the listener must be that fragment.
 */
public class MusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * The caller's own list, not a copy, so the rows follow its contents once the caller notifies
     * the adapter of changes.
     */
    public final List<MusicResponseDTO> items;
    /**
     * Read on every tap, not when a row is built, so a value set after construction still takes
     * effect.
     */
    public OnAudioBookDownloadClick listener;

    public MusicAdapter(Context context, List<MusicResponseDTO> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Use this constructor when rows must respond to clicks. The two-argument one leaves listener
     * null, and the click handler casts it without a check.
     */
    public MusicAdapter(Context context, List<MusicResponseDTO> items, OnAudioBookDownloadClick listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new PlaylistHolder(LayoutInflater.from(context).inflate(R.layout.bhajan_playlist, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        ((PlaylistHolder) holder).nameView.setText(items.get(index).getName());
    }

    public class PlaylistHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public RelativeLayout foregroundLayout;

        public PlaylistHolder(View view) {
            super(view);
            TextView messageView = view.findViewById(R.id.messages);
            nameView =  view.findViewById(R.id.name);
            // view_foreground must exist in bhajan_playlist; without it foregroundLayout is null
            // and setting the click listener throws.
            foregroundLayout = view.findViewById(R.id.view_foreground);


            foregroundLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This position indexes the fragment's musicList and playlist, not items. All
                    // three lists must keep the same order and length.
                    int position = getAdapterPosition();
                    // the listener is the fragment that hosts the player
                    AudioBooksFragment fragment = (AudioBooksFragment) getOuter().listener;
                    Toast.makeText(fragment.getContext(), fragment.musicList.get(position).getName().toString(), Toast.LENGTH_SHORT).show();
                    // The player gets the playlist entry at the tapped position, is then made
                    // visible and is given the launcher foreground image.
                    fragment.jcPlayerView.A(fragment.playlist.get(position));
                    fragment.jcPlayerView.setVisibility(View.VISIBLE);
                    fragment.jcPlayerView.u(R.mipmap.ic_launcher_foreground);
                }
            });

        }


        /**
         * Gives the anonymous click listener the adapter, whose listener field it reads at tap
         * time.
         */
        MusicAdapter getOuter() {
            return MusicAdapter.this;
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Declares no methods; the click code never calls through it and casts the object to
     * AudioBooksFragment instead.
     */
    public interface OnAudioBookDownloadClick {
    }
}
