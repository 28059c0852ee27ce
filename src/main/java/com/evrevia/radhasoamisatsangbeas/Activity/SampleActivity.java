package com.evrevia.radhasoamisatsangbeas.Activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import e.b.c.k_2;

public class SampleActivity extends k_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing added lets the menu open, but it has no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }
}
