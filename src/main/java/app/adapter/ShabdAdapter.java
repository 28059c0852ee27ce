/*
 * Lists shabd audio titles and plays the matching track in the hosting ShabdActivity when a row is
 * tapped. Rows come from filtered, a copy of the list passed in, while songs holds the list as
 * given. A tap casts the listener to that activity and bumps its clickCount, which triggers a
 * rewarded ad from the second tap on. The tap then toasts the title, looks the title up in the
 * activity's playlist and passes the match to the activity's player view.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdPresenter;
import app.listeners.ShabdDismissListener;

import com.evrevia.radhasoamisatsangbeas.Activity.ShabdActivity;
import com.evrevia.radhasoamisatsangbeas.Model.MusicResponseDTO;
import com.evrevia.radhasoamisatsangbeas.R;
import com.example.jean.jcplayer.model.JcAudio;

import java.util.ArrayList;
import java.util.List;

public class ShabdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Binding, counting and click lookup all read this copy.
     */
    public List<MusicResponseDTO> filtered;
    public final ShabdListener listener;
    /**
     * The caller's list object itself; it is not copied.
     */
    public List<MusicResponseDTO> songs;

    public ShabdAdapter(List<MusicResponseDTO> items, ShabdListener listener) {

        this.songs = items;
        // Copying means changes to the caller's list do not reach the rows.
        this.filtered = new ArrayList<>(items);
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShabdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bhajan_playlist, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ShabdHolder) holder).nameView.setText(filtered.get(position).getName());
    }

    public interface ShabdListener {
    }

    public class ShabdHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public ShabdHolder(View itemView) {
            super(itemView);

            TextView messageView = itemView.findViewById(R.id.messages);
            nameView = itemView.findViewById(R.id.name);
            RelativeLayout foregroundLayout = itemView.findViewById(R.id.view_foreground);

            // Here the whole row is clickable, not only the foreground layout.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOuter().listener != null) {

                        // A row that is being removed reports NO_POSITION, and the tap is then
                        // ignored.
                        int position = getAdapterPosition();
                        int index = -1;
                        if (position != RecyclerView.NO_POSITION) {
                            String name = getOuter().filtered.get(getAdapterPosition()).getName();
                            // The listener has to be a ShabdActivity, or this cast throws
                            // ClassCastException.
                            ShabdActivity activity = (ShabdActivity) getOuter().listener;
                            // from the second click on
                            if (++activity.clickCount > 1) {
                                new AdPresenter(ShabdDismissListener.INSTANCE);
                                // The counter is incremented before the test. From a count of 0,
                                // the first tap gives 1 and no ad, and each later tap shows one.
                                // The AdPresenter instance is not kept.
                                AdPresenter.showRewarded(activity, true);
                            }
                            // The toast shows on every valid tap, before the lookup, even when no
                            // track matches.
                            Toast.makeText(activity.getApplicationContext(), name, Toast.LENGTH_SHORT).show();
                            // find the audio entry with the clicked name
                            ArrayList<JcAudio> audios = activity.playlist;
                            // A null or empty playlist leaves index at -1.
                            if (audios != null && !audios.isEmpty()) {
                                for (int i = 0; i < audios.size(); i++) {
                                    // Case is ignored and the first match wins, so "Shabd One"
                                    // matches a track titled "shabd one".
                                    if (audios.get(i).getTitle().equalsIgnoreCase(name)) {
                                        index = i;
                                        break;
                                    }
                                }
                            }
                            // With no match, nothing plays.
                            if (index != -1) {
                                // playlist is the same list that audios refers to.
                                activity.jcPlayerView.A(activity.playlist.get(index));
                                activity.jcPlayerView.setVisibility(View.VISIBLE);
                                activity.jcPlayerView.u(R.mipmap.ic_launcher_foreground);
                            }
                        }
                    }
                }
            });

        }


        /**
         * Gives the anonymous handler access to the enclosing adapter.
         */
        ShabdAdapter getOuter() {
            return ShabdAdapter.this;
        }


    }

    @Override
    public int getItemCount() {
        // The count follows filtered, not songs.
        return filtered.size();
    }


}
