/*
 * A menu screen: onCreate inflates settings_activity and gives each row a listener, through
 * openOnClick, that starts its own settings activity; nothing comes back to this screen.
 */
package com.branorex.shayari.status.jokes;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Opened from Home's Settings row: one row for each of the five settings screens.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);

        openOnClick(R.id.txt_settings_background, BackgroundActivity.class);
        openOnClick(R.id.txt_settings_header, HeaderActivity.class);
        openOnClick(R.id.txt_settings_menu, MenuSelectorActivity.class);
        openOnClick(R.id.txt_settings_text_color, TextColorActivity.class);
        openOnClick(R.id.txt_settings_text_size, TextSizeActivity.class);
    }

    /**
     * Sets a listener on the row with id rowId that starts screen with an explicit Intent from
     * this activity; screen is final so the anonymous listener can capture it.
     */
    private void openOnClick(int rowId, final Class<?> screen) {
        findViewById(rowId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, screen));
            }
        });
    }
}
