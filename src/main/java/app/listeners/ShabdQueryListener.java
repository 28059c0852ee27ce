/*
 * Filters ShabdActivity's music list when a search is submitted, matching names as
 * case-insensitive substrings, and hands the matches to the adapter; typing alone changes nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import app.adapter.ShabdAdapter;

import com.evrevia.radhasoamisatsangbeas.Activity.ShabdActivity;
import com.evrevia.radhasoamisatsangbeas.Model.MusicResponseDTO;
import com.evrevia.radhasoamisatsangbeas.R;

import java.util.ArrayList;

public class ShabdQueryListener implements SearchView.OnQueryTextListener {

    public final ShabdActivity activity;

    public ShabdQueryListener(ShabdActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.findViewById(R.id.appNameTV).setVisibility(View.GONE);
        // Cleared first so results from an earlier search do not mix in; an empty query matches
        // every name.
        activity.cachedMusic.clear();
        for (MusicResponseDTO music : activity.musicList) {
            if (music.getName().toLowerCase().contains(query.toLowerCase())) {
                activity.cachedMusic.add(music);
            }
        }
        // With no match, the adapter keeps its previous list and only a toast appears, e.g. "xyz"
        // leaves the old results on screen.
        if (activity.cachedMusic.isEmpty()) {
            Toast.makeText(activity, "No results found", Toast.LENGTH_SHORT).show();
        } else {
            // Update adapter with the new filtered list
            ShabdAdapter adapter = activity.adapter;
            // The list is copied, so the next search clearing cachedMusic does not empty the
            // adapter's list.
            adapter.filtered = new ArrayList<>(activity.cachedMusic);
            adapter.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return true;
    }
}
