/*
 * Lets the user choose, for each category, whether the home screen opens a small or a large menu.
 * Three category tabs set selected_status and repaint the small and large buttons from that
 * category's stored menu type. The small and large buttons then write 0 or 1 into the preference
 * of the selected category, which HomeActivity reads to pick the screen it launches. Red marks the
 * active choice throughout, with blue for inactive category tabs and green for the inactive menu
 * type.
 */
package com.branorex.shayari.status.jokes;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.adapter.CardPagerAdapter;
import com.utils.MySharedPreference;
import com.utils.ShadowTransformer;

import java.util.ArrayList;

public class MenuSelectorActivity extends AppCompatActivity {

    public static ViewPager mViewPager;
    public static CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    ArrayList<Integer> list = new ArrayList<>();
    /**
     * Category the type buttons write to: 0 jokes, 1 shayari, 2 status. It starts at 0 to match
     * the jokes tab painted red in onCreate.
     */
    int selected_status = 0;
    int activity_status = 1;
    TextView txt_background_status, txt_background_jokes, txt_background_shayari, txt_current_selected;
    int value_status, value_jokes, value_shayari,txt_color_status,txt_color_jokes,txt_color_shayari;
    TextView txt_type_large, txt_type_small;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_selection);

        value_status = MySharedPreference.getBackgroundStatus(this);
        value_jokes = MySharedPreference.getBackgroundJokes(this);
        value_shayari = MySharedPreference.getBackgroundShayari(this);
        txt_color_status= MySharedPreference.getTextColorStatus(this);
        txt_color_jokes= MySharedPreference.getTextColorJokes(this);
        txt_color_shayari= MySharedPreference.getTextColorShayari(this);


        txt_background_jokes = (TextView) findViewById(R.id.txt_background_jokes);
        txt_background_shayari = (TextView) findViewById(R.id.txt_background_shayari);
        txt_background_status = (TextView) findViewById(R.id.txt_background_status);
        txt_current_selected = (TextView) findViewById(R.id.txt_current_selected);
        txt_type_small = (TextView) findViewById(R.id.txt_type_small);
        txt_type_large = (TextView) findViewById(R.id.txt_type_large);

        // Jokes is the initial category, so the buttons first show the jokes menu type: 0 paints
        // small red, and any other value paints large red.
        int type=MySharedPreference.getMenuTypeJokes(this);
        if(type==0)
        {
            txt_type_small.setBackgroundResource(R.drawable.rounded_red);
            txt_type_large.setBackgroundResource(R.drawable.rounded_green);
        }
        else
        {
            txt_type_small.setBackgroundResource(R.drawable.rounded_green);
            txt_type_large.setBackgroundResource(R.drawable.rounded_red);
        }

        txt_background_jokes.setBackgroundResource(R.drawable.rounded_red);
        txt_background_shayari.setBackgroundResource(R.drawable.rounded_blue);
        txt_background_status.setBackgroundResource(R.drawable.rounded_blue);
        initAction();
        overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }


    private void initAction() {
        // Saving 1 here makes HomeActivity open the large screen for the selected category. The
        // buttons are repainted at once without rereading the preference.
        txt_type_large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MenuSelectorActivity.this,"Large Menu Selected",Toast.LENGTH_SHORT).show();
                txt_type_small.setBackgroundResource(R.drawable.rounded_green);
                txt_type_large.setBackgroundResource(R.drawable.rounded_red);

                // selected_status is only set to 0, 1 or 2 by the tab handlers, so exactly one
                // case runs.
                switch (selected_status)
                {
                    case 0: MySharedPreference.SaveMenuTypeJokes(MenuSelectorActivity.this,1);
                        break;
                    case 1: MySharedPreference.SaveMenuTypeShayari(MenuSelectorActivity.this,1);
                        break;
                    case 2: MySharedPreference.SaveMenuTypeStatus(MenuSelectorActivity.this,1);
                        break;

                }
            }
        });

        // Mirror of the large button: it saves 0, which HomeActivity maps to the compact screen.
        txt_type_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MenuSelectorActivity.this,"Small Menu Selected",Toast.LENGTH_SHORT).show();
                txt_type_small.setBackgroundResource(R.drawable.rounded_red);
                txt_type_large.setBackgroundResource(R.drawable.rounded_green);
                switch (selected_status)
                {
                    case 0: MySharedPreference.SaveMenuTypeJokes(MenuSelectorActivity.this,0);
                        break;
                    case 1: MySharedPreference.SaveMenuTypeShayari(MenuSelectorActivity.this,0);
                        break;
                    case 2: MySharedPreference.SaveMenuTypeStatus(MenuSelectorActivity.this,0);
                        break;

                }
            }
        });

        // Switching tabs writes nothing. It only points the type buttons at another category and
        // repaints them from that category's stored type, so an earlier choice shows again when
        // the user returns to the tab.
        txt_background_jokes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected_status = 0;
                // The type is read fresh on each click, so a value the type buttons saved moments
                // ago is reflected.
                int type=MySharedPreference.getMenuTypeJokes(MenuSelectorActivity.this);
                if(type==0)
                {
                    txt_type_small.setBackgroundResource(R.drawable.rounded_red);
                    txt_type_large.setBackgroundResource(R.drawable.rounded_green);
                }
                else
                {
                    txt_type_small.setBackgroundResource(R.drawable.rounded_green);
                    txt_type_large.setBackgroundResource(R.drawable.rounded_red);
                }
                value_jokes = MySharedPreference.getBackgroundJokes(MenuSelectorActivity.this);
                txt_background_jokes.setBackgroundResource(R.drawable.rounded_red);
                txt_background_shayari.setBackgroundResource(R.drawable.rounded_blue);
                txt_background_status.setBackgroundResource(R.drawable.rounded_blue);
            }
        });

        // Same steps for shayari. Setting selected_status after the read makes no difference,
        // since the getter already names the category.
        txt_background_shayari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type=MySharedPreference.getMenuTypeShayari(MenuSelectorActivity.this);
                if(type==0)
                {
                    txt_type_small.setBackgroundResource(R.drawable.rounded_red);
                    txt_type_large.setBackgroundResource(R.drawable.rounded_green);
                }
                else
                {
                    txt_type_small.setBackgroundResource(R.drawable.rounded_green);
                    txt_type_large.setBackgroundResource(R.drawable.rounded_red);
                }

                selected_status = 1;
                value_shayari = MySharedPreference.getBackgroundShayari(MenuSelectorActivity.this);
                txt_background_jokes.setBackgroundResource(R.drawable.rounded_blue);
                txt_background_shayari.setBackgroundResource(R.drawable.rounded_red);
                txt_background_status.setBackgroundResource(R.drawable.rounded_blue);
            }
        });

        // Same steps for status, which sets code 2 and reads the status menu type.
        txt_background_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type=MySharedPreference.getMenuTypeStatus(MenuSelectorActivity.this);
                if(type==0)
                {
                    txt_type_small.setBackgroundResource(R.drawable.rounded_red);
                    txt_type_large.setBackgroundResource(R.drawable.rounded_green);
                }
                else
                {
                    txt_type_small.setBackgroundResource(R.drawable.rounded_green);
                    txt_type_large.setBackgroundResource(R.drawable.rounded_red);
                }

                selected_status = 2;
                value_status =  MySharedPreference.getBackgroundStatus(MenuSelectorActivity.this);
                txt_background_jokes.setBackgroundResource(R.drawable.rounded_blue);
                txt_background_shayari.setBackgroundResource(R.drawable.rounded_blue);
                txt_background_status.setBackgroundResource(R.drawable.rounded_red);
            }
        });

    }
    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the pair governs the closing transition, the same exit
        // pair HeaderActivity uses.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
}
