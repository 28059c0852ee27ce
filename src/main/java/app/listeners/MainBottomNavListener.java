/*
 * Maps bottom navigation taps on the main activity to screens. Home, wallpapers and audio books
 * each pass a new fragment to MainActivity.showFragment and set the matching toolbar title.
 * Settings starts AppInformationActivity instead and leaves the title as it was.
 */
package app.listeners;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.evrevia.radhasoamisatsangbeas.Activity.AppInformationActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;
import com.evrevia.radhasoamisatsangbeas.Fragments.AudioBooksFragment;
import com.evrevia.radhasoamisatsangbeas.Fragments.ImagesFragment;
import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;
import com.evrevia.radhasoamisatsangbeas.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainBottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainBottomNavListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                // A fresh fragment instance is created on every tap, including a repeat tap on the
                // tab already shown.
                MainActivity.showFragment(activity, new MainFragment());
                activity.toolbar_title.setText(R.string.home);
                break;
            case R.id.navigation_wallpapers:
                MainActivity.showFragment(activity, new ImagesFragment());
                activity.toolbar_title.setText(R.string.wallpapers);
                break;
            case R.id.navigation_audio_books:
                MainActivity.showFragment(activity, new AudioBooksFragment());
                activity.toolbar_title.setText(R.string.audio_books);
                break;
            case R.id.navigation_settings:
                activity.startActivity(new Intent(activity, AppInformationActivity.class));
                break;
        }
        // Returning true for every id, including ids not handled above, makes the view mark the
        // tapped item as selected.
        return true;
    }

}
