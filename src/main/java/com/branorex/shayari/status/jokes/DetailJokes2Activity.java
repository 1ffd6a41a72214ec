/*
 * Displays one text in full, styled from saved preferences: onCreate inflates detail_jokes2, puts
 * the "desc" extra into txt_desc and then applies the size, colour and background the settings
 * screens store.
 */
package com.branorex.shayari.status.jokes;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.utils.MySharedPreference;

/**
 * Shows the text passed as "desc" whole, in the detail text size, text colour and background.
 */
public class DetailJokes2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_jokes2);

        TextView txt_desc = (TextView) findViewById(R.id.txt_desc);
        txt_desc.setText(getIntent().getStringExtra("desc"));
        // The style is read once in onCreate, so a settings change shows the next time this screen
        // opens.
        txt_desc.setTextSize(MySharedPreference.getTextSizeDetail(this));
        txt_desc.setTextColor(MySharedPreference.getTextColor(this));
        txt_desc.setBackgroundColor(MySharedPreference.getTextBackground(this));
    }
}
