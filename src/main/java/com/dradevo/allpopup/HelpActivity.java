/*
 * Help screen with an up arrow in the action bar and three buttons that each open a help video
 * listener bound to its own index.
 */
package com.dradevo.allpopup;

import android.os.Bundle;
import android.view.MenuItem;

import base.BaseActivity;

import app.popup.HelpVideoClickListener;

import androidx.appcompat.app.ActionBar;

public final class HelpActivity extends BaseActivity {

    public static final int DEFAULT_INT = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_help);

        // getViewBridge supplies the action bar; both steps are skipped when it returns null.
        ActionBar actionBar = getViewBridge();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (actionBar != null) {
            actionBar.show();
        }
        // Indexes 0, 1 and 2 tie each button to a different HelpVideoClickListener entry.
        findViewById(R.id.help_button1).setOnClickListener(new HelpVideoClickListener(this, 0));
        findViewById(R.id.help_button2).setOnClickListener(new HelpVideoClickListener(this, 1));
        findViewById(R.id.help_button3).setOnClickListener(new HelpVideoClickListener(this, 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home arrow closes the screen; other items go to the default handling.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
