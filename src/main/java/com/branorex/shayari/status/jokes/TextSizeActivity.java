/*
 * Lets the user pick a display text size from nine buttons for sizes 8 through 16, previews it on
 * a sample TextView, and persists it through MySharedPreference. onCreate loads a banner ad, then
 * initView binds the views and restores the saved size into both the preview and the button
 * highlight, then initAction attaches the click listeners. Each click runs the same three steps:
 * resize the preview, save the size, and recolour the buttons so only the chosen one is red.
 * Custom slide animations are applied when the screen opens, resumes and closes.
 */
package com.branorex.shayari.status.jokes;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.utils.MySharedPreference;

public class TextSizeActivity extends AppCompatActivity {

    /**
     * One button per selectable size; the number in each field name is the size that button
     * applies and saves.
     */
    TextView txt_8,txt_9,txt_10,txt_11,txt_12,txt_13,txt_14,txt_15,txt_16;
    /**
     * Sample text whose size mirrors the current choice, so the user sees the effect before
     * leaving.
     */
    TextView txt_preview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        // The layout must be set before any findViewById below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_size);

        // The text_size layout must contain this ad view; a fresh ad request is sent every time
        // the activity is created.
        AdView adView = (AdView) findViewById(R.id.adViewnn_dt_sh);
        AdRequest adRequestn = new AdRequest.Builder().build();
        adView.loadAd(adRequestn);

        // Must run before initAction, because initAction attaches listeners to the fields that
        // initView fills; reversing them would dereference null views.
        initView();

        // Sets the enter animation for this screen; onResume repeats it.
        overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);

        initAction();
    }

    /**
     * Binds every button and the preview, then reflects the stored preference so the screen opens
     * showing the last saved choice.
     */
    private void initView()
    {
        txt_8 = (TextView)findViewById(R.id.txt_8);
        txt_9 = (TextView)findViewById(R.id.txt_9);
        txt_10 = (TextView)findViewById(R.id.txt_10);
        txt_11 = (TextView)findViewById(R.id.txt_11);
        txt_12 = (TextView)findViewById(R.id.txt_12);
        txt_13 = (TextView)findViewById(R.id.txt_13);
        txt_14 = (TextView)findViewById(R.id.txt_14);
        txt_15 = (TextView)findViewById(R.id.txt_15);
        txt_16 = (TextView)findViewById(R.id.txt_16);

        txt_preview = (TextView)findViewById(R.id.txt_preview);

        // TextView.setTextSize with a plain number uses scaled pixels (sp), so 14 here means 14sp
        // and follows the system font scale.
        txt_preview.setTextSize(MySharedPreference.getTextSize(this));

        // Reads the preference a second time, so the highlight and the preview size come from the
        // same stored value.
        ShowTextView(MySharedPreference.getTextSize(this));
    }

    /**
     * Wires the nine buttons with identical listeners that differ only in their literal size;
     * adding a new size means adding a field, a lookup in initView, a listener here and a case in
     * ShowTextView.
     */
    private void initAction()
    {
        txt_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preview first, then the saved value, then the highlight; all three must use the
                // same number or the screen and the stored setting disagree.
                txt_preview.setTextSize(8);
                saveTextSize(8);
                ShowTextView(8);
            }
        });
        txt_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_preview.setTextSize(9);
                saveTextSize(9);
                ShowTextView(9);
            }
        });
        txt_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_preview.setTextSize(10);
                saveTextSize(10);
                ShowTextView(10);
            }
        });
        txt_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_preview.setTextSize(11);
                saveTextSize(11);
                ShowTextView(11);
            }
        });
        txt_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_preview.setTextSize(12);
                saveTextSize(12);
                ShowTextView(12);
            }
        });
        txt_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_preview.setTextSize(13);
                saveTextSize(13);
                ShowTextView(13);
            }
        });
        txt_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_preview.setTextSize(14);
                saveTextSize(14);
                ShowTextView(14);
            }
        });
        txt_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_preview.setTextSize(15);
                saveTextSize(15);
                ShowTextView(15);
            }
        });
        txt_16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_preview.setTextSize(16);
                saveTextSize(16);
                ShowTextView(16);
            }
        });
    }

    /**
     * Marks the selected size by giving its button the red background and all eight others the
     * blue one, so at most one button is red after each call. For example position 12 turns txt_12
     * red and txt_8 through txt_11 and txt_13 through txt_16 blue. A value outside 8 to 16 matches
     * no case, so every button keeps whatever background it already had, which on first open is
     * the layout's own.
     */
    private void ShowTextView(int position)
    {
        switch (position)
        {
            case 8:
                txt_8.setBackgroundResource(R.drawable.rounded_red);
                txt_9.setBackgroundResource(R.drawable.rounded_blue);
                txt_10.setBackgroundResource(R.drawable.rounded_blue);
                txt_11.setBackgroundResource(R.drawable.rounded_blue);
                txt_12.setBackgroundResource(R.drawable.rounded_blue);
                txt_13.setBackgroundResource(R.drawable.rounded_blue);
                txt_14.setBackgroundResource(R.drawable.rounded_blue);
                txt_15.setBackgroundResource(R.drawable.rounded_blue);
                txt_16.setBackgroundResource(R.drawable.rounded_blue);
                break;
            case 9:
                txt_8.setBackgroundResource(R.drawable.rounded_blue);
                txt_9.setBackgroundResource(R.drawable.rounded_red);
                txt_10.setBackgroundResource(R.drawable.rounded_blue);
                txt_11.setBackgroundResource(R.drawable.rounded_blue);
                txt_12.setBackgroundResource(R.drawable.rounded_blue);
                txt_13.setBackgroundResource(R.drawable.rounded_blue);
                txt_14.setBackgroundResource(R.drawable.rounded_blue);
                txt_15.setBackgroundResource(R.drawable.rounded_blue);
                txt_16.setBackgroundResource(R.drawable.rounded_blue);
                break;
            case 10:
                txt_8.setBackgroundResource(R.drawable.rounded_blue);
                txt_9.setBackgroundResource(R.drawable.rounded_blue);
                txt_10.setBackgroundResource(R.drawable.rounded_red);
                txt_11.setBackgroundResource(R.drawable.rounded_blue);
                txt_12.setBackgroundResource(R.drawable.rounded_blue);
                txt_13.setBackgroundResource(R.drawable.rounded_blue);
                txt_14.setBackgroundResource(R.drawable.rounded_blue);
                txt_15.setBackgroundResource(R.drawable.rounded_blue);
                txt_16.setBackgroundResource(R.drawable.rounded_blue);
                break;
            case 11:
                txt_8.setBackgroundResource(R.drawable.rounded_blue);
                txt_9.setBackgroundResource(R.drawable.rounded_blue);
                txt_10.setBackgroundResource(R.drawable.rounded_blue);
                txt_11.setBackgroundResource(R.drawable.rounded_red);
                txt_12.setBackgroundResource(R.drawable.rounded_blue);
                txt_13.setBackgroundResource(R.drawable.rounded_blue);
                txt_14.setBackgroundResource(R.drawable.rounded_blue);
                txt_15.setBackgroundResource(R.drawable.rounded_blue);
                txt_16.setBackgroundResource(R.drawable.rounded_blue);
                break;
            case 12:
                txt_8.setBackgroundResource(R.drawable.rounded_blue);
                txt_9.setBackgroundResource(R.drawable.rounded_blue);
                txt_10.setBackgroundResource(R.drawable.rounded_blue);
                txt_11.setBackgroundResource(R.drawable.rounded_blue);
                txt_12.setBackgroundResource(R.drawable.rounded_red);
                txt_13.setBackgroundResource(R.drawable.rounded_blue);
                txt_14.setBackgroundResource(R.drawable.rounded_blue);
                txt_15.setBackgroundResource(R.drawable.rounded_blue);
                txt_16.setBackgroundResource(R.drawable.rounded_blue);
                break;
            case 13:
                txt_8.setBackgroundResource(R.drawable.rounded_blue);
                txt_9.setBackgroundResource(R.drawable.rounded_blue);
                txt_10.setBackgroundResource(R.drawable.rounded_blue);
                txt_11.setBackgroundResource(R.drawable.rounded_blue);
                txt_12.setBackgroundResource(R.drawable.rounded_blue);
                txt_13.setBackgroundResource(R.drawable.rounded_red);
                txt_14.setBackgroundResource(R.drawable.rounded_blue);
                txt_15.setBackgroundResource(R.drawable.rounded_blue);
                txt_16.setBackgroundResource(R.drawable.rounded_blue);
                break;
            case 14:
                txt_8.setBackgroundResource(R.drawable.rounded_blue);
                txt_9.setBackgroundResource(R.drawable.rounded_blue);
                txt_10.setBackgroundResource(R.drawable.rounded_blue);
                txt_11.setBackgroundResource(R.drawable.rounded_blue);
                txt_12.setBackgroundResource(R.drawable.rounded_blue);
                txt_13.setBackgroundResource(R.drawable.rounded_blue);
                txt_14.setBackgroundResource(R.drawable.rounded_red);
                txt_15.setBackgroundResource(R.drawable.rounded_blue);
                txt_16.setBackgroundResource(R.drawable.rounded_blue);
                break;
            case 15:
                txt_8.setBackgroundResource(R.drawable.rounded_blue);
                txt_9.setBackgroundResource(R.drawable.rounded_blue);
                txt_10.setBackgroundResource(R.drawable.rounded_blue);
                txt_11.setBackgroundResource(R.drawable.rounded_blue);
                txt_12.setBackgroundResource(R.drawable.rounded_blue);
                txt_13.setBackgroundResource(R.drawable.rounded_blue);
                txt_14.setBackgroundResource(R.drawable.rounded_blue);
                txt_15.setBackgroundResource(R.drawable.rounded_red);
                txt_16.setBackgroundResource(R.drawable.rounded_blue);
                break;
            case 16:
                txt_8.setBackgroundResource(R.drawable.rounded_blue);
                txt_9.setBackgroundResource(R.drawable.rounded_blue);
                txt_10.setBackgroundResource(R.drawable.rounded_blue);
                txt_11.setBackgroundResource(R.drawable.rounded_blue);
                txt_12.setBackgroundResource(R.drawable.rounded_blue);
                txt_13.setBackgroundResource(R.drawable.rounded_blue);
                txt_14.setBackgroundResource(R.drawable.rounded_blue);
                txt_15.setBackgroundResource(R.drawable.rounded_blue);
                txt_16.setBackgroundResource(R.drawable.rounded_red);
                break;
        }
    }

    /**
     * Persists the choice so the next initView, here or after a restart, restores it; the argument
     * is the size itself, not a button index.
     */
    private void saveTextSize(int position)
    {
        MySharedPreference.SaveTextSize(this,position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the enter animation whenever the activity comes back to the foreground.
        overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the override applies to this closing transition, sliding
        // out in the opposite direction from the entry.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
}
