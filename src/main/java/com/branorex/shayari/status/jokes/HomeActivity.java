/*
 * Acts as the start screen: it sets up the two ad SDKs, then routes three category tiles to
 * content screens and a fourth tile to settings. Each category tile first saves its category code
 * (jokes 0, shayari 1, status 2). It then opens the compact or the large screen for that category,
 * depending on the menu type that MenuSelectorActivity stores.
 */
package com.branorex.shayari.status.jokes;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.utils.MySharedPreference;

public class HomeActivity extends AppCompatActivity{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        // Both SDKs are set up in onCreate, before any tile can be tapped, and the StartApp splash
        // ad is turned off straight after its init.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        RelativeLayout rl_jokes=(RelativeLayout)findViewById(R.id.rl_jokes);
        RelativeLayout rl_shayari=(RelativeLayout)findViewById(R.id.rl_shayari);
        RelativeLayout rl_status=(RelativeLayout)findViewById(R.id.rl_status);
        RelativeLayout rl_settings=(RelativeLayout)findViewById(R.id.rl_settings);

        rl_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this,SettingsActivity.class));
            }
        });

        rl_jokes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is saved before startActivity, so it is already stored when the next
                // screen starts. A menu type of 0 picks JokesMainActivity, and any other value
                // picks JokesMainLargeActivity.
                MySharedPreference.SavejokesShayariStatus(HomeActivity.this,0);
                int type=MySharedPreference.getMenuTypeJokes(HomeActivity.this);
                if(type==0)
                    startActivity(new Intent(HomeActivity.this,JokesMainActivity.class));
                else
                    startActivity(new Intent(HomeActivity.this,JokesMainLargeActivity.class));
            }
        });

        rl_shayari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing for shayari with code 1: type 0 opens MainActivity, and any other
                // value opens MainLargeActivity.
                MySharedPreference.SavejokesShayariStatus(HomeActivity.this,1);
                int type=MySharedPreference.getMenuTypeShayari(HomeActivity.this);
                if(type==0)
                    startActivity(new Intent(HomeActivity.this,MainActivity.class));
                else
                    startActivity(new Intent(HomeActivity.this,MainLargeActivity.class));
            }
        });


        rl_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing for status with code 2: type 0 opens StatusMainActivity, and any
                // other value opens StatusMainLargeActivity.
                MySharedPreference.SavejokesShayariStatus(HomeActivity.this,2);
                int type=MySharedPreference.getMenuTypeStatus(HomeActivity.this);
                if(type==0)
                    startActivity(new Intent(HomeActivity.this,StatusMainActivity.class));
                else
                    startActivity(new Intent(HomeActivity.this,StatusMainLargeActivity.class));
            }
        });
    }
}
