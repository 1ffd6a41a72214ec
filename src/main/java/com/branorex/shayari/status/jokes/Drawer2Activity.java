/*
 * Supplies a navigation drawer, bound to the action bar's home button, whose items close the
 * drawer, open the app's store page, share an invitation text, open the developer's store page or
 * show a full-screen offer wall ad. It sets no layout of its own: onStart looks up the drawer and
 * its items by id, so a layout holding all of them must already be set by then. onPostCreate and
 * onOptionsItemSelected rely on the toggle made in onStart.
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

import com.startapp.android.publish.adsCommon.StartAppAd;

public class Drawer2Activity extends AppCompatActivity {

    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawer;
    ActionBar actionBar;
    StartAppAd startAppAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * actionBar stays null when there is no action bar, hence the check; otherwise the home button
     * is enabled again on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (actionBar != null)
            actionBar.setHomeButtonEnabled(true);
    }

   /**
    * onStart runs every time the screen becomes visible, so the ad object, toggle and all click
    * listeners are built again on each return, replacing the previous ones.
    */
   @Override
    protected void onStart() {
        super.onStart();
        startAppAd = new StartAppAd(this);
        mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawer, 0, 0);

        // Registering the toggle as the drawer listener lets its home icon follow the drawer
        // opening and closing.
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
        LinearLayout homess = (LinearLayout) findViewById(R.id.ln_homess);
        homess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawer.closeDrawer(GravityCompat.START);
            }
        });
        // One Animation object is started on all six items, so they slide up from the bottom
        // together.
        Animation logoMoveAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_from_bottom);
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
        ln_rateus.startAnimation(logoMoveAnimation);
        LinearLayout ln_share = (LinearLayout) findViewById(R.id.ln_share);
        ln_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Clicl", "clickShare");
                mDrawer.closeDrawer(GravityCompat.START);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // With this flag the chosen share target is cleared from the task if the task is
                // later reset from the launcher.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Shayari Status Jokes 2018");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi I have downloaded Hindi Shayari Status Jokes 2018 app \nIt is a best app for read and share shayari,status and jokes.\nYou should also try\n" + " https://play.google.com/store/apps/details?id=com.branorex.shayari.status.jokes");
                // The chooser lets the user pick the target app every time instead of a remembered
                // default.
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

        ln_share.startAnimation(logoMoveAnimation);
        ln_moreapps.startAnimation(logoMoveAnimation);

        LinearLayout ln_freeapps1 = (LinearLayout) findViewById(R.id.ln_freeapps1);
        ln_freeapps1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Clicl", "clickMore");

                // Both free-apps items do the same thing: load the StartApp offer wall mode and
                // show it.
                startAppAd.loadAd(StartAppAd.AdMode.OFFERWALL);
                startAppAd.showAd();
            }
        });
        ln_freeapps1.startAnimation(logoMoveAnimation);
        LinearLayout ln_freeapps2 = (LinearLayout) findViewById(R.id.ln_freeapps2);
        ln_freeapps2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Clicl", "clickMore");

                startAppAd.loadAd(StartAppAd.AdMode.OFFERWALL);
                startAppAd.showAd();
            }
        });
        ln_freeapps2.startAnimation(logoMoveAnimation);

    }

    /**
     * onPostCreate runs after onStart, so the toggle exists here; syncState sets the home icon to
     * match whether the drawer came back open or closed.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDrawerToggle.syncState();
    }

    /**
     * The toggle consumes home-button presses, opening or closing the drawer and returning true;
     * any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return mDrawerToggle.onOptionsItemSelected(item)
                || super.onOptionsItemSelected(item);
    }
}
