/*
 * Presents eight bundled background images in a swipeable card pager for one of three content
 * categories, picked by three tabs, and plays a one-time automatic slide show through them. Each
 * tab rebuilds the adapter with that category's index, saved background value and saved text color
 * from MySharedPreference. A Timer thread ticks on a fixed schedule and hands each tick to a
 * main-thread Handler, which advances the pager and stops the timer after one pass.
 */
package com.branorex.shayari.status.jokes;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.adapter.CardPagerAdapter;
import com.utils.MySharedPreference;
import com.utils.ShadowTransformer;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class BackgroundActivity extends AppCompatActivity {

    /**
     * Static, so they outlive this instance; onCreate and every tab click overwrite them with the
     * current pager and adapter.
     */
    public static CardPagerAdapter mCardAdapter;
    public static ViewPager mViewPager;
    private ShadowTransformer mCardShadowTransformer;
    ArrayList<Integer> list = new ArrayList<>();
    TextView txt_background_jokes, txt_background_shayari, txt_background_status;
    TextView txt_current_selected;
    /**
     * selected_status is 0, 1 or 2 for the jokes, shayari and status tab and goes to every adapter
     * built here together with activity_status, which nothing in this class changes.
     */
    int selected_status = 0, activity_status = 1;
    int NUM_PAGES, DELAY_MS = 500;//Delay in milliseconds before task is to be executed.
    int PERIOD_MS = 700, currentPage = -1;
    Timer timer;
    int value_jokes, value_shayari, value_status;
    int txt_color_jokes, txt_color_shayari, txt_color_status;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.background_activity);

        // Background values are read here and again on each tab click, but the text colors only
        // here, so a color saved while this screen is open shows only after it is created anew.
        value_status = MySharedPreference.getBackgroundStatus(this);
        value_jokes = MySharedPreference.getBackgroundJokes(this);
        value_shayari = MySharedPreference.getBackgroundShayari(this);

        txt_color_status = MySharedPreference.getTextColorStatus(this);
        txt_color_jokes = MySharedPreference.getTextColorJokes(this);
        txt_color_shayari = MySharedPreference.getTextColorShayari(this);

        txt_background_jokes = (TextView) findViewById(R.id.txt_background_jokes);
        txt_background_shayari = (TextView) findViewById(R.id.txt_background_shayari);
        txt_background_status = (TextView) findViewById(R.id.txt_background_status);
        txt_current_selected = (TextView) findViewById(R.id.txt_current_selected);

        // The jokes tab starts highlighted because the first adapter is built with selected_status
        // 0.
        txt_background_jokes.setBackgroundResource(R.drawable.rounded_red);
        txt_background_shayari.setBackgroundResource(R.drawable.rounded_blue);
        txt_background_status.setBackgroundResource(R.drawable.rounded_blue);


        initAction();

        overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);

        mViewPager = (ViewPager) findViewById(R.id.viewPager);

        list.add(R.drawable.wall_background1);
        list.add(R.drawable.wall_background2);
        list.add(R.drawable.wall_background3);
        list.add(R.drawable.wall_background4);
        list.add(R.drawable.wall_background5);
        list.add(R.drawable.wall_background6);
        list.add(R.drawable.wall_background7);
        list.add(R.drawable.wall_background8);

        NUM_PAGES = list.size();
        mCardAdapter = new CardPagerAdapter(BackgroundActivity.this, list, selected_status, activity_status, value_jokes, txt_color_jokes);

        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);

        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // Keeps three pages built on each side of the current one, so with eight pages up to seven
        // exist at once.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // position is zero-based; landing on the last card, position 7, shows "8".
                txt_current_selected.setText("" + (position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        /*After setting the adapter use the timer */
        final Handler handler = new Handler();
        // Runs on the main thread once per tick and passes currentPage before incrementing it, so
        // ticks pass -1, 0, 1 up to 7; on the tick where currentPage reaches 8 it is reset to 0,
        // the timer is cancelled and the pager animates back to the first card.
        final Runnable update = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                    timer.cancel();
                }
                mViewPager.setCurrentItem(currentPage++, true);
            }
        };

        // Timer runs its tasks on its own thread, while views may only be changed on the main
        // thread, so each tick only posts update to the Handler made there.
        timer = new Timer(); // This will create a new Thread
        // First tick after 500 ms, then every 700 ms; the ninth tick, at 500 + 8 × 700 = 6100 ms,
        // shows the last card and the tenth, at 6800 ms, sends the pager back to the first and
        // ends the schedule.
        timer.schedule(new TimerTask() { // task to be scheduled

            @Override
            public void run() {
                handler.post(update);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    /**
     * Wires the three tabs; each click sets selected_status, re-reads only its own category's
     * background value, resets the counter, moves the red highlight to itself and builds a fresh
     * adapter.
     */
    private void initAction() {

        txt_background_jokes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected_status = 0;
                value_jokes = MySharedPreference.getBackgroundJokes(BackgroundActivity.this);

                // Setting a new adapter puts the pager back on its first card, so the counter is
                // reset to match.
                txt_current_selected.setText("1");

                txt_background_jokes.setBackgroundResource(R.drawable.rounded_red);
                txt_background_shayari.setBackgroundResource(R.drawable.rounded_blue);
                txt_background_status.setBackgroundResource(R.drawable.rounded_blue);
                mCardAdapter = new CardPagerAdapter(BackgroundActivity.this, list, selected_status, activity_status, value_jokes, txt_color_jokes);
                mViewPager.setAdapter(null);
                mViewPager.setAdapter(mCardAdapter);

            }
        });
        txt_background_shayari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected_status = 1;
                value_shayari = MySharedPreference.getBackgroundShayari(BackgroundActivity.this);

                txt_current_selected.setText("1");

                txt_background_jokes.setBackgroundResource(R.drawable.rounded_blue);
                txt_background_shayari.setBackgroundResource(R.drawable.rounded_red);
                txt_background_status.setBackgroundResource(R.drawable.rounded_blue);

                mCardAdapter = new CardPagerAdapter(BackgroundActivity.this, list, selected_status, activity_status, value_shayari, txt_color_shayari);
                mViewPager.setAdapter(null);
                 mViewPager.setAdapter(mCardAdapter);
            }
        });
        txt_background_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected_status = 2;
                value_status = MySharedPreference.getBackgroundStatus(BackgroundActivity.this);

                txt_current_selected.setText("1");

                txt_background_jokes.setBackgroundResource(R.drawable.rounded_blue);
                txt_background_shayari.setBackgroundResource(R.drawable.rounded_blue);
                txt_background_status.setBackgroundResource(R.drawable.rounded_red);

                mViewPager.setAdapter(null);
                mCardAdapter = new CardPagerAdapter(BackgroundActivity.this, list, selected_status, activity_status, value_status, txt_color_status);

                mViewPager.setAdapter(mCardAdapter);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The slide show must not go on moving the pager of a closed screen.
        timer.cancel();
    }

    /**
     * The exit animation pair has to be set right after super.finish() to replace the default
     * close transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

}
