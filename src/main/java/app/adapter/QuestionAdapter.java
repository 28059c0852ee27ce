/*
 * Shows question-and-answer audio titles and plays the matching track in the hosting
 * QuestionAnswerNewActivity when a row is tapped. Rows are bound from filtered, a copy of the list
 * passed in, while songs keeps the list as given. The click handler casts the listener to that
 * activity and bumps the activity's clickCount, showing a rewarded ad from the second tap on. It
 * then searches the activity's playlist by title and hands the hit to the activity's player view.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdPresenter;
import app.listeners.QuestionAnswerDismissListener;

import com.evrevia.radhasoamisatsangbeas.Activity.QuestionAnswerNewActivity;
import com.evrevia.radhasoamisatsangbeas.Model.MusicResponseDTO;
import com.evrevia.radhasoamisatsangbeas.R;
import com.example.jean.jcplayer.model.JcAudio;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Binding, item count and click lookup all read this list.
     */
    public List<MusicResponseDTO> filtered;

    public final QuestionListener listener;
    /**
     * The same list object the caller passed in; it is not copied.
     */
    public List<MusicResponseDTO> songs;


    public QuestionAdapter(List<MusicResponseDTO> items, QuestionListener listener) {

        this.songs = items;
        // A separate ArrayList, so later changes to the caller's list do not show up in the rows.
        this.filtered = new ArrayList<>(items);
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders wire their click handler once here, not on every bind.
        return new QuestionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bhajan_playlist, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((QuestionHolder) holder).nameView.setText(filtered.get(position).getName());
    }

    public interface QuestionListener {
    }

    public class QuestionHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public RelativeLayout foregroundLayout;

        public QuestionHolder(View itemView) {
            super(itemView);

            TextView messageView = itemView.findViewById(R.id.messages);
            nameView = itemView.findViewById(R.id.name);
            foregroundLayout = itemView.findViewById(R.id.view_foreground);

            // Only the foreground layout takes clicks, not the whole row.
            foregroundLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOuter().listener != null) {
                        // NO_POSITION comes back while a row is being removed or before layout;
                        // the tap is then ignored completely.
                        int position = getAdapterPosition();
                        int index = -1;
                        if (position != RecyclerView.NO_POSITION) {
                            String name = getOuter().filtered.get(getAdapterPosition()).getName();
                            // The listener has to be a QuestionAnswerNewActivity, or this cast
                            // throws ClassCastException.
                            QuestionAnswerNewActivity activity = (QuestionAnswerNewActivity) getOuter().listener;
                            // from the second click on
                            if (++activity.clickCount > 1) {
                                // The counter is incremented before the test. With a count of 0,
                                // the first tap yields 1 and shows nothing, and every later tap
                                // shows an ad. The AdPresenter instance made here is not kept;
                                // only the static call follows.
                                new AdPresenter(QuestionAnswerDismissListener.INSTANCE);
                                AdPresenter.showRewarded(activity, true);
                            }
                            // find the audio entry with the clicked name
                            ArrayList<JcAudio> audios = activity.playlist;
                            // A null or empty playlist leaves index at -1, so nothing plays.
                            if (audios != null && !audios.isEmpty()) {
                                for (int i = 0; i < audios.size(); i++) {
                                    // The lookup goes by name because filtered and playlist need
                                    // not line up by index. The match ignores case, and the first
                                    // match wins.
                                    if (audios.get(i).getTitle().equalsIgnoreCase(name)) {
                                        index = i;
                                        break;
                                    }
                                }
                            }
                            // With no title match, the tap still counts toward clickCount but
                            // starts nothing.
                            if (index != -1) {
                                // playlist is read again here; it is the same list that audios
                                // refers to.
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
         * Lets the anonymous click handler reach the enclosing adapter's fields.
         */
        QuestionAdapter getOuter() {
            return QuestionAdapter.this;
        }


    }

    @Override
    public int getItemCount() {
        // The count follows filtered, not songs.
        return filtered.size();
    }

}
