/*
 * Shows four fixed wallpaper cards in a ViewPager and lets the user switch between the jokes,
 * shayari and status categories with three tabs. onCreate reads each category's saved header value
 * from MySharedPreference, builds a CardPagerAdapter for jokes, and starts a Timer that
 * auto-scrolls through the cards once. Each tab click builds a new adapter for its category and
 * swaps it into the pager. A page listener keeps a one-based page counter in step, and the timer
 * is cancelled when the slide show ends or in onDestroy.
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

public class HeaderActivity extends AppCompatActivity {

    private ViewPager mViewPager;
    /**
     * Public and static, so this reference holds whichever adapter was built last by any instance,
     * in onCreate or in a tab click.
     */
    public static CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    /**
     * Drawable resource ids of the cards, filled once in onCreate; NUM_PAGES is taken from its
     * size, which is 4.
     */
    ArrayList<Integer> list=new ArrayList<>();
    /**
     * Category shown by the pager: 0 jokes, 1 shayari, 2 status. It starts at 0 to agree with the
     * jokes tab painted red in onCreate.
     */
    int selected_status=0;
    /**
     * Passed unchanged to every CardPagerAdapter built here, while MenuSelectorActivity keeps 1 in
     * the same field.
     */
    int activity_status=0;
    TextView txt_background_status,txt_background_jokes,txt_background_shayari,txt_current_selected;
    int value_status,value_jokes,value_shayari;
    int NUM_PAGES ;
    /**
     * Auto-scroll timing in milliseconds: the first step comes after 500, then one step every 700.
     */
    int DELAY_MS = 500;
    int PERIOD_MS = 700;
    /**
     * Next page index for the auto-scroll. Starting at -1 makes the first tick ask for page -1,
     * which ViewPager clamps to page 0, so the show begins on the first card.
     */
    int currentPage = -1;
    Timer timer;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.background_activity);
        value_status= MySharedPreference.getHeaderStatus(this);
        value_jokes= MySharedPreference.getHeaderJokes(this);
        value_shayari=MySharedPreference.getHeaderShayari(this);
        txt_background_jokes=(TextView)findViewById(R.id.txt_background_jokes);
        txt_background_shayari=(TextView)findViewById(R.id.txt_background_shayari);
        txt_background_status=(TextView)findViewById(R.id.txt_background_status);
        txt_current_selected=(TextView)findViewById(R.id.txt_current_selected);
        // Jokes is preselected: red marks the active tab and blue the others, the same scheme the
        // click handlers reapply.
        txt_background_jokes.setBackgroundResource(R.drawable.rounded_red);
        txt_background_shayari.setBackgroundResource(R.drawable.rounded_blue);
        txt_background_status.setBackgroundResource(R.drawable.rounded_blue);
        initAction();
        overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);

        mViewPager = (ViewPager) findViewById(R.id.viewPager);

        list.add(R.drawable.wallpaper_4);
        list.add(R.drawable.wallpaper_bicycle);
        list.add(R.drawable.wallpaper_flower2);
        list.add(R.drawable.wallpaper_yl);
        NUM_PAGES=list.size();

        // The first adapter gets the jokes category and the jokes header value; the trailing 0 is
        // the same in every construction here.
        mCardAdapter = new CardPagerAdapter(HeaderActivity.this,list,selected_status,activity_status,value_jokes,0);
        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);
        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // With 4 cards, a limit of 3 keeps all the other cards in range from any current page, so
        // all four stay built while swiping.
        mViewPager.setOffscreenPageLimit(3);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so page 0 shows "1".
                txt_current_selected.setText(""+(position+1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Scrolls through all pages once, then returns to the first page and stops the timer
        final Handler handler = new Handler();
        // Trace with 4 pages: the ticks scroll to -1 (clamped to 0), 0, 1, 2 and 3 while
        // currentPage climbs to 4. The next tick sees 4 == NUM_PAGES, resets to 0, cancels the
        // timer and scrolls back to page 0, which leaves currentPage at 1.
        final Runnable update = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                    // cancel only stops future ticks; the scroll back to page 0 below still runs
                    // in this pass.
                    timer.cancel();
                }
                mViewPager.setCurrentItem(currentPage++, true);
            }
        };

        // The TimerTask runs on the timer's background thread, so it only posts to the Handler
        // created on the main thread, and that Handler changes the pager on the UI thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, DELAY_MS, PERIOD_MS);
    }


    private void initAction()
    {
        txt_background_jokes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected_status=0;
                // Rereading the preference picks up any change made since onCreate before the new
                // adapter is built.
                value_jokes= MySharedPreference.getHeaderJokes(HeaderActivity.this);
                // A newly set adapter starts the pager on its first page, so the counter is reset
                // to match.
                txt_current_selected.setText("1");
                txt_background_jokes.setBackgroundResource(R.drawable.rounded_red);
                txt_background_shayari.setBackgroundResource(R.drawable.rounded_blue);
                txt_background_status.setBackgroundResource(R.drawable.rounded_blue);
                // The cards change only by building a fresh adapter with the new category and
                // value. The other two handlers repeat these steps with their own code and
                // preference.
                mCardAdapter = new CardPagerAdapter(HeaderActivity.this,list,selected_status,activity_status,value_jokes,0);
                mViewPager.setAdapter(null);
                mViewPager.setAdapter(mCardAdapter);
            }
        });

        txt_background_shayari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected_status=1;
                value_shayari=MySharedPreference.getHeaderShayari(HeaderActivity.this);
                txt_current_selected.setText("1");
                txt_background_jokes.setBackgroundResource(R.drawable.rounded_blue);
                txt_background_shayari.setBackgroundResource(R.drawable.rounded_red);
                txt_background_status.setBackgroundResource(R.drawable.rounded_blue);
                mCardAdapter= new CardPagerAdapter(HeaderActivity.this,list,selected_status,activity_status,value_shayari,0);
                mViewPager.setAdapter(null);
                mViewPager.setAdapter(mCardAdapter);
            }
        });

        txt_background_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected_status=2;
                value_status=MySharedPreference.getHeaderStatus(HeaderActivity.this);
                txt_current_selected.setText("1");
                txt_background_jokes.setBackgroundResource(R.drawable.rounded_blue);
                txt_background_shayari.setBackgroundResource(R.drawable.rounded_blue);
                txt_background_status.setBackgroundResource(R.drawable.rounded_red);
                mViewPager.setAdapter(null);
                mCardAdapter= new CardPagerAdapter(HeaderActivity.this,list,selected_status,activity_status,value_status,0);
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

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so this animation pair applies to the closing transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
}
