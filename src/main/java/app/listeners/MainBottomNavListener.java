package app.listeners;

import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the main activity for bottom navigation callbacks.
 */
public class MainBottomNavListener implements BottomNavigationView.b {
    public final MainActivity activity;

    public MainBottomNavListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

}
