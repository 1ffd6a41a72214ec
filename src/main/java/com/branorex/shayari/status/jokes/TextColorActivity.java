/*
 * Lets the user pick a text colour for each of three sections (jokes, shayari, status) with a
 * colour wheel and its attached bars. The field status says which section is selected. Each colour
 * change is saved at once to that section's preference, and no save step is needed. A preview
 * TextView shows the selected section's saved background and its text colour. The section
 * backgrounds are turned from saved indices 0 to 7 into drawables in onCreate and kept in fields,
 * so the tab handlers in initAction can swap them without reading the preferences again.
 */
package com.branorex.shayari.status.jokes;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;
import com.utils.MySharedPreference;

public class TextColorActivity extends AppCompatActivity {
    TextView txt_background_jokes, txt_background_shayari, txt_background_status, txt_color_preview;
    /**
     * status is 0 for jokes, 1 for shayari and 2 for status, and it starts at 0. Each drawable
     * field stays 0 if its saved index is outside 0 to 7.
     */
    int status = 0, drawable_jokes, drawable_shayari, drawable_status;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_color);
        txt_background_jokes = (TextView) findViewById(R.id.txt_background_jokes);
        txt_background_shayari = (TextView) findViewById(R.id.txt_background_shayari);
        txt_background_status = (TextView) findViewById(R.id.txt_background_status);
        // The jokes tab starts highlighted in red, to match the starting status of 0.
        txt_background_jokes.setBackgroundResource(R.drawable.rounded_red);
        txt_background_shayari.setBackgroundResource(R.drawable.rounded_blue);
        txt_background_status.setBackgroundResource(R.drawable.rounded_blue);
        int value_status = MySharedPreference.getBackgroundStatus(TextColorActivity.this);
        int value_jokes = MySharedPreference.getBackgroundJokes(TextColorActivity.this);
        int value_shayari = MySharedPreference.getBackgroundShayari(TextColorActivity.this);
        txt_color_preview = (TextView) findViewById(R.id.txt_color_preview);
        ColorPicker picker = (ColorPicker) findViewById(R.id.picker);
        SVBar svBar = (SVBar) findViewById(R.id.svbar);
        OpacityBar opacityBar = (OpacityBar) findViewById(R.id.opacitybar);
        SaturationBar saturationBar = (SaturationBar) findViewById(R.id.saturationbar);
        ValueBar valueBar = (ValueBar) findViewById(R.id.valuebar);
        // Each call sets the preview background, so the order matters. Jokes runs last, so the
        // preview opens with the jokes background and jokes text colour, which matches status 0.
        SetBackgroundShayari(value_shayari);
        SetBackgroundStatus(value_status);
        SetBackgroundJokes(value_jokes);
        initAction();

        // The attached bars adjust the wheel's colour.
        picker.addSVBar(svBar);
        picker.addOpacityBar(opacityBar);
        picker.addSaturationBar(saturationBar);
        picker.addValueBar(valueBar);

      /*
      * To get the color
      * */
        picker.getColor();
      /*
      * To set the old selected color u can do it like this
      * */
        picker.setOldCenterColor(picker.getColor());
        // The preference chosen depends on status at the moment of the change, so switching tabs
        // sends later changes to the new section. status is only ever set to 0, 1 or 2, so each
        // change saves to one of the three.
        picker.setOnColorChangedListener(new ColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                // The preview text colour follows every change, whichever section is selected.
                txt_color_preview.setTextColor(color);
                switch (status) {
                    case 0:
                        MySharedPreference.SaveTextColorJokes(TextColorActivity.this, color);
                        break;

                    case 1:
                        MySharedPreference.SaveTextColorShayari(TextColorActivity.this, color);
                        break;
                    case 2:
                        MySharedPreference.SaveTextColorStatus(TextColorActivity.this, color);
                        break;
                }
            }
        });
        // to turn off showing the old color
        picker.setShowOldCenterColor(false);

        // These three listeners do nothing; colours are saved only in the picker listener above.
        opacityBar.setOnOpacityChangedListener(new OpacityBar.OnOpacityChangedListener() {
            @Override
            public void onOpacityChanged(int i) {

            }
        });

        valueBar.setOnValueChangedListener(new ValueBar.OnValueChangedListener() {
            @Override
            public void onValueChanged(int i) {

            }
        });


        saturationBar.setOnSaturationChangedListener(new SaturationBar.OnSaturationChangedListener() {
            @Override
            public void onSaturationChanged(int i) {

            }
        });
    }

    /**
     * Maps index 0 to 7 onto wall_background1 to wall_background8; for example, 3 gives
     * wall_background4. For any other index drawable_status stays 0, and setBackgroundResource(0)
     * removes the background.
     */
    private void SetBackgroundStatus(int value_status) {
        switch (value_status) {
            case 0:
                drawable_status = R.drawable.wall_background1;
                break;
            case 1:
                drawable_status = R.drawable.wall_background2;
                break;
            case 2:
                drawable_status = R.drawable.wall_background3;
                break;
            case 3:
                drawable_status = R.drawable.wall_background4;
                break;
            case 4:
                drawable_status = R.drawable.wall_background5;
                break;
            case 5:
                drawable_status = R.drawable.wall_background6;
                break;
            case 6:
                drawable_status = R.drawable.wall_background7;
                break;
            case 7:
                drawable_status = R.drawable.wall_background8;
                break;
        }

        // This preview background is replaced by the later calls in onCreate; the value that
        // matters is the one kept in drawable_status for the status tab.
        txt_color_preview.setBackgroundResource(drawable_status);

    }

    /**
     * Uses the same index mapping for jokes and also applies the saved jokes text colour. As the
     * last call in onCreate, it sets the preview the user first sees.
     */
    private void SetBackgroundJokes(int value_status) {
        switch (value_status) {
            case 0:
                drawable_jokes = R.drawable.wall_background1;
                break;
            case 1:
                drawable_jokes = R.drawable.wall_background2;
                break;
            case 2:
                drawable_jokes = R.drawable.wall_background3;
                break;
            case 3:
                drawable_jokes = R.drawable.wall_background4;
                break;
            case 4:
                drawable_jokes = R.drawable.wall_background5;
                break;
            case 5:
                drawable_jokes = R.drawable.wall_background6;
                break;
            case 6:
                drawable_jokes = R.drawable.wall_background7;
                break;
            case 7:
                drawable_jokes = R.drawable.wall_background8;
                break;
        }
        txt_color_preview.setBackgroundResource(drawable_jokes);
        txt_color_preview.setTextColor(MySharedPreference.getTextColorJokes(TextColorActivity.this));
    }

    /**
     * Uses the same index mapping for shayari and sets only the background. The shayari text
     * colour is applied when its tab is tapped.
     */
    private void SetBackgroundShayari(int value_status) {

        switch (value_status) {
            case 0:
                drawable_shayari = R.drawable.wall_background1;
                break;
            case 1:
                drawable_shayari = R.drawable.wall_background2;
                break;
            case 2:
                drawable_shayari = R.drawable.wall_background3;
                break;
            case 3:
                drawable_shayari = R.drawable.wall_background4;
                break;
            case 4:
                drawable_shayari = R.drawable.wall_background5;
                break;
            case 5:
                drawable_shayari = R.drawable.wall_background6;
                break;
            case 6:
                drawable_shayari = R.drawable.wall_background7;
                break;
            case 7:
                drawable_shayari = R.drawable.wall_background8;
                break;
        }
        txt_color_preview.setBackgroundResource(drawable_shayari);

    }

    @Override
    public void onBackPressed() {
        // Back goes through the overridden finish, so the slide-out animation plays.
        super.onBackPressed();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the entry transition plays each time.
        overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);

    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit animation replaces the default one.
        overridePendingTransition(R.anim.slide_from_left,
                R.anim.slide_to_right);
    }

    /**
     * Each tab sets status, shows that section's background and saved text colour in the preview,
     * turns itself red and turns the other two tabs blue.
     */
    private void initAction() {
        txt_background_jokes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = 0;
                txt_color_preview.setBackgroundResource(drawable_jokes);
                // The colour is read from preferences at tap time, so it shows the last colour
                // saved for jokes, including changes made earlier on this screen.
                txt_color_preview.setTextColor(MySharedPreference.getTextColorJokes(TextColorActivity.this));
                txt_background_jokes.setBackgroundResource(R.drawable.rounded_red);
                txt_background_shayari.setBackgroundResource(R.drawable.rounded_blue);
                txt_background_status.setBackgroundResource(R.drawable.rounded_blue);
            }
        });
        txt_background_shayari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = 1;
                txt_color_preview.setBackgroundResource(drawable_shayari);
                txt_color_preview.setTextColor(MySharedPreference.getTextColorShayari(TextColorActivity.this));
                txt_background_jokes.setBackgroundResource(R.drawable.rounded_blue);
                txt_background_shayari.setBackgroundResource(R.drawable.rounded_red);
                txt_background_status.setBackgroundResource(R.drawable.rounded_blue);
            }
        });
        txt_background_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = 2;
                txt_color_preview.setBackgroundResource(drawable_status);
                txt_color_preview.setTextColor(MySharedPreference.getTextColorStatus(TextColorActivity.this));
                txt_background_jokes.setBackgroundResource(R.drawable.rounded_blue);
                txt_background_shayari.setBackgroundResource(R.drawable.rounded_blue);
                txt_background_status.setBackgroundResource(R.drawable.rounded_red);
            }
        });
    }
}
