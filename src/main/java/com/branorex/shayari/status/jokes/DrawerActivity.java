/*
 * Provides the same drawer as the document's other drawer activity, plus a heading whose Hindi
 * text names the content category saved in MySharedPreference. No layout is set here; onStart
 * finds the drawer, heading and menu items by id, so a layout containing them must be in place
 * before it runs. Items close the drawer, open store pages, share an invitation or show an offer
 * wall ad, and the toggle built in onStart serves onPostCreate and onOptionsItemSelected.
 */
package com.branorex.shayari.status.jokes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.utils.MySharedPreference;

public class DrawerActivity extends AppCompatActivity {

    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawer;
    ActionBar actionBar;
    StartAppAd startAppAd;
    TextView txt_titlessss;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * actionBar stays null if there is no action bar, hence the check; otherwise the home button
     * is enabled again on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (actionBar != null)
            actionBar.setHomeButtonEnabled(true);
    }

    /**
     * Runs on every return to the foreground, so the heading is re-read from preferences and the
     * toggle, ad object and listeners are rebuilt each time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        startAppAd = new StartAppAd(this);
        mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawer, 0, 0);

        // The toggle, as drawer listener, keeps its home icon in step with the drawer.
        mDrawer.setDrawerListener(mDrawerToggle);

        actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setHomeButtonEnabled(true);

        }
        LinearLayout left_drawer = (LinearLayout) findViewById(R.id.left_drawer);
        left_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawer.closeDrawer(GravityCompat.START);
            }
        });
        txt_titlessss = (TextView) findViewById(R.id.txt_titlessss);
        // 0, 1 and 2 select the jokes, shayari and status headings; any other value leaves the
        // heading text from the layout.
        int value = MySharedPreference.getjokesShayariStatus(DrawerActivity.this);
        switch (value) {
            case 0: {
                txt_titlessss.setText("हिंदी चुटकुले");
            }
            break;
            case 1: {
                txt_titlessss.setText("हिंदी शायरी");

            }
            break;
            case 2: {
                txt_titlessss.setText("हिंदी स्टेटस");


            }
            break;
        }
        LinearLayout homess = (LinearLayout) findViewById(R.id.ln_homess);
        homess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawer.closeDrawer(GravityCompat.START);

            }
        });
        // One Animation object, sliding in from the left, is shared by all six items; the home
        // item starts it here and the other five only once their listeners are set.
        Animation logoMoveAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_from_left);
        homess.startAnimation(logoMoveAnimation);
        LinearLayout ln_rateus = (LinearLayout) findViewById(R.id.ln_rateus);
        ln_rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawer.closeDrawer(GravityCompat.START);
                Intent intentn = new Intent(Intent.ACTION_VIEW);
                intentn.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.branorex.shayari.status.jokes"));
                startActivity(intentn);
            }
        });
        LinearLayout ln_share = (LinearLayout) findViewById(R.id.ln_share);
        ln_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Clicl", "clickShare");
                mDrawer.closeDrawer(GravityCompat.START);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The flag clears the chosen share target from the task when the task is reset
                // from the launcher.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Shayari Status Jokes 2018");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi I have downloaded Hindi Shayari Status Jokes 2018 app \nIt is a best app for read and share shayari,status and jokes.\nYou should also try\n" + " https://play.google.com/store/apps/details?id=com.branorex.shayari.status.jokes");
                // A chooser is shown so the user picks the target app each time.
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
        LinearLayout ln_moreapps = (LinearLayout) findViewById(R.id.ln_moreapps);
        ln_moreapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Clicl", "clickMore");

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=exampledev"));
                startActivity(intent);
            }
        });

        LinearLayout ln_freeapps1 = (LinearLayout) findViewById(R.id.ln_freeapps1);
        ln_freeapps1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Clicl", "clickMore");

                // Both free-apps items load the StartApp offer wall and show it.
                startAppAd.loadAd(StartAppAd.AdMode.OFFERWALL);
                startAppAd.showAd();
            }
        });

        LinearLayout ln_freeapps2 = (LinearLayout) findViewById(R.id.ln_freeapps2);
        ln_freeapps2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Clicl", "clickMore");

                startAppAd.loadAd(StartAppAd.AdMode.OFFERWALL);
                startAppAd.showAd();
            }
        });
        ln_rateus.startAnimation(logoMoveAnimation);
        ln_share.startAnimation(logoMoveAnimation);
        ln_moreapps.startAnimation(logoMoveAnimation);
        ln_freeapps1.startAnimation(logoMoveAnimation);
        ln_freeapps2.startAnimation(logoMoveAnimation);


    }

    /**
     * Runs after onStart, so mDrawerToggle is set; syncState matches the home icon to the drawer's
     * restored open or closed state.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDrawerToggle.syncState();
    }

    /**
     * Home-button presses are consumed by the toggle to open or close the drawer; other items fall
     * through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return mDrawerToggle.onOptionsItemSelected(item)
                || super.onOptionsItemSelected(item);
    }
}
