/*
 * Filters the question list when a search is submitted. Each item whose name contains the query,
 * ignoring case, is collected into the activity's backupMusicList. A copy of those matches becomes
 * the adapter's filtered data. Typing alone filters nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.evrevia.radhasoamisatsangbeas.Activity.QuestionAnswerNewActivity;
import com.evrevia.radhasoamisatsangbeas.Model.MusicResponseDTO;
import com.evrevia.radhasoamisatsangbeas.R;

import app.adapter.QuestionAdapter;

import java.util.ArrayList;

public class QuestionAnswerSearchListener implements SearchView.OnQueryTextListener {
    public final QuestionAnswerNewActivity activity;

    public QuestionAnswerSearchListener(QuestionAnswerNewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.findViewById(R.id.appNameTV).setVisibility(View.GONE);
        activity.findViewById(R.id.appNameTV).setVisibility(View.GONE);

        // The list is cleared first so matches from an earlier search do not pile up. For example,
        // the query "Seva" keeps an item named "Daily seva". Every item name must be non-null.
        activity.backupMusicList.clear();
        for (MusicResponseDTO mi : activity.musicList) {
            if (mi.getName().toLowerCase().contains(query.toLowerCase())) {
                activity.backupMusicList.add(mi);
            }
        }
        // When nothing matches, a toast appears and the adapter keeps showing its previous data.
        if (activity.backupMusicList.isEmpty())
            Toast.makeText(activity, "No results found", Toast.LENGTH_SHORT).show();
        else {
            // Show the matches and refresh the list
            QuestionAdapter adapter = activity.adapter;
            // The adapter gets its own copy, so clearing backupMusicList later leaves its data.
            adapter.filtered = new ArrayList<>(activity.backupMusicList);
            adapter.notifyDataSetChanged();
        }
        // Returning true marks the submit as handled, so the search view takes no default action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return true;
    }
}
