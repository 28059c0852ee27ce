/*
 * Lets the user pick a display language and continue to MainActivity. onCreate wires the three
 * language cards to listeners that receive the activity and the two highlight drawables. It also
 * wires the continue button to onClick, which stores selectedLanguage under the "language" key and
 * starts MainActivity. The back key depends on how the screen was reached: an "edttext" extra
 * equal to "FromMainMenu" gives normal back. Otherwise a second press within two seconds sends the
 * user to the home screen.
 */
package com.evrevia.radhasoamisatsangbeas.Activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.evrevia.radhasoamisatsangbeas.R;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.HindiLanguageClickListener;
import app.listeners.LanguageSelectClickListener;
import app.listeners.PunjabiLanguageClickListener;
import app.prefs.PrefsManager;

public class SelectLanguageActivity extends AppCompatActivity implements View.OnClickListener {
    public CardView englishCard, hindiCard, punjabiCard;
    public Button letsGoButton;
    public TextView headerMessage, pageSlogan;
    public String fromScreen;

    /**
     * Static, so the timestamp is shared by all instances and outlives a recreated activity within
     * the same process.
     */
    public static long lastBackPressTime = 0;
    public PrefsManager preferences;
    public String selectedLanguage;
    public Bundle extras;

    @Override
    public void onBackPressed() {
        if ("FromMainMenu".equals(fromScreen)) {
            super.onBackPressed();
        } else {
            // Example: a press at 10000 ms shows the toast and stores 10000. A second press at
            // 11500 ms passes because 12000 > 11500 and opens the launcher. Had it come at 12500
            // ms, the check fails and the toast shows again.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
            } else {
                Toast.makeText(getBaseContext(), "Press once again to exit!",
                        Toast.LENGTH_SHORT).show();
            }
            // Updated on both branches, so each press starts a new two-second window.
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    public void onClick(View v) {
        if (v == letsGoButton) {
            // commit writes before returning, so the value is stored before MainActivity is
            // started.
            preferences.editor.putString("language", selectedLanguage);
            preferences.editor.commit();
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_select_language);

        preferences = new PrefsManager(getApplicationContext());
        Intent intent = getIntent();

        if (intent.getExtras() != null) {
            extras = intent.getExtras();
            // getString gives null when the key is missing; onBackPressed calls equals on the
            // constant, so null simply means the double-press exit.
            fromScreen = extras.getString("edttext");
        } else {
            // "new_signIn" is not "FromMainMenu", so launches without extras use the double-press
            // exit on back.
            fromScreen = "new_signIn";
        }

        final Drawable highlight = getResources().getDrawable(R.drawable.highlight);
        final Drawable highlight_remove = getResources().getDrawable(R.drawable.highlight_remove);

        punjabiCard = (CardView) findViewById(R.id.punjabi);
        letsGoButton = (Button) findViewById(R.id.letsGo);
        letsGoButton.setOnClickListener(this);

        englishCard = (CardView) findViewById(R.id.english);
        hindiCard = (CardView) findViewById(R.id.hindi);

        // Each card's listener gets the activity and both drawables; the Punjabi listener receives
        // them in the opposite order.
        englishCard.setOnClickListener(new LanguageSelectClickListener(SelectLanguageActivity.this, highlight, highlight_remove));
        hindiCard.setOnClickListener(new HindiLanguageClickListener(SelectLanguageActivity.this, highlight, highlight_remove));
        punjabiCard.setOnClickListener(new PunjabiLanguageClickListener(SelectLanguageActivity.this, highlight_remove, highlight));

        getResources().getDrawable(R.drawable.highlight);
        getResources().getDrawable(R.drawable.highlight_remove);


        letsGoButton = (Button) findViewById(R.id.letsGo);
        letsGoButton.setOnClickListener(this);

        // Both fonts are read from the app's assets on each creation; createFromAsset throws if a
        // file is missing.
        Typeface robotoBlack = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Black.ttf");
        Typeface robotoCondensed = Typeface.createFromAsset(this.getAssets(), "fonts/RobotoCondensed-Regular.ttf");

        headerMessage = (TextView) findViewById(R.id.header_message);
        headerMessage.setTypeface(robotoBlack);
        headerMessage.setText(getResources().getString(R.string.almost_there));

        pageSlogan = (TextView) findViewById(R.id.page_slogan);
        pageSlogan.setTypeface(robotoCondensed);
        pageSlogan.setText(getResources().getString(R.string.recommend_message_for_cities));
    }
}
