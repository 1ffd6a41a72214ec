/*
 * Lists the user's saved favourites, largest numeric author value first, and reloads them from a
 * local database when the tab is shown. onViewCreated loads the host's banner, opens the database
 * and sets up the RecyclerView. Loaddata then reads the favourites on a worker thread and, back on
 * the main thread, sorts them into listentitysecond, copies them into mRecyclerViewItems and
 * installs a new adapter. The lists, the RecyclerView and the adapter are static, so every
 * instance shares them and RefreshData can reach them without an instance. RefreshData rebuilds
 * the items with a banner ad every ITEMS_PER_AD slots and loads those ads one after another.
 */
package com.branorex.shayari.status.jokes.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.database.SQLException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.adapter.FavouriteAdapterJokes;
import com.database.DataBaseHandlerJokes;
import com.entity.ShowDataEntity;
import com.github.florent37.materialviewpager.header.MaterialViewPagerHeaderDecorator;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.branorex.shayari.status.jokes.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FavouriteFragmentJokes extends Fragment {
    private static final boolean GRID_LAYOUT = false;
    private static final int ITEM_COUNT = 100;
    public static final int ITEMS_PER_AD = 6;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Holds ShowDataEntity rows and, after RefreshData, AdView banners as well; Loaddata refills
     * it with entities only.
     */
    public static ArrayList<Object> mRecyclerViewItems = new ArrayList<>();
    /**
     * Sorted copy of the last database read; RefreshData rebuilds the item list from it.
     */
    public static ArrayList<ShowDataEntity> listentitysecond=new ArrayList<>();
    public static RecyclerView mRecyclerView;
    public static FavouriteAdapterJokes adp;
    ListView listpreparation;
    /**
     * Written by doInBackground on the worker thread and read on the main thread in onPostExecute.
     */
    ArrayList<ShowDataEntity> listentity;
    ProgressDialog progress_dialog;
    DataBaseHandlerJokes databaseHandler;
     ListView listsubcat;
    int image,pos,backcolor,textcolor;
    int textsize;
    int flafgtype=0,flagtype;

    public static FavouriteFragmentJokes newInstance() {
        return new FavouriteFragmentJokes();
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.favourite_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Reloads the favourites each time this tab becomes visible, so changes made elsewhere show
     * when the user comes back. A tab marked visible before it has a view loads in onViewCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && getView() != null)
        {
            new Loaddata().execute();
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
            AdView adView = (AdView) getActivity().findViewById(R.id.adViewnnfav);
            AdRequest adRequestn = new AdRequest.Builder().build();
            adView.loadAd(adRequestn);
            // Found through the activity rather than the fragment's own view, and kept in a static
            // field that all instances share.
            mRecyclerView =  (RecyclerView) getActivity().findViewById(R.id.recyclerView_fav);
            // databaseHandler is set only here, and getDatabyCategorywise reads through it.
            InitDatabase();
            pos=14;
            List<Object> items = new ArrayList<>();
            for(int i = 0; i < ITEM_COUNT; i++) {
                items.add(new Object());
            }
            mRecyclerView.setLayoutManager(GRID_LAYOUT ? new LinearLayoutManager(getActivity()) : new LinearLayoutManager(getActivity()));
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.addItemDecoration(new MaterialViewPagerHeaderDecorator());
            if (getUserVisibleHint()) {
                new Loaddata().execute();
            }
    }
    /**
     * pos indexes the copied rows before any ads go in, and -1 keeps every row; any other value
     * outside the list throws IndexOutOfBoundsException. For example, 8 rows with pos 2 leave 7
     * rows before the ads are added.
     */
    public static void RefreshData(Activity m,int pos) {
        mRecyclerViewItems.clear();
        mRecyclerViewItems.addAll(listentitysecond);
        if (pos!=-1)
        {
            mRecyclerViewItems.remove(pos);
        }
        addBannerAds(m);
        loadBannerAds(m);
    }

    private void showProgDialog() {
        progress_dialog = null;
        progress_dialog = new ProgressDialog(getActivity());
        progress_dialog.setMessage("Loading..");
        progress_dialog.setCancelable(false);
        progress_dialog.show();
    }

    /**
     * Runs on the Loaddata worker thread and needs databaseHandler, so InitDatabase must have run
     * first.
     */
    public void getDatabyCategorywise() {
        listentity = databaseHandler.getSmsMessageFavourite();
    }

    private void hideProgDialog() {
        // Checks for null and for isShowing, so a call when no dialog was shown, or after it was
        // dismissed, does nothing.
        if (progress_dialog != null && progress_dialog.isShowing()) {
            progress_dialog.dismiss();
        }
    }

    private void InitDatabase() {
        try {
            databaseHandler = new DataBaseHandlerJokes(getActivity());
            databaseHandler.createdatabase();
        } catch (IOException e) {
            // The Error is not caught here, so the fragment stops instead of running without a
            // database; an SQLException from opendatabase propagates unchanged.
            throw new Error("Unable to create database");
        }
        try {
            databaseHandler.opendatabase();
        }catch (SQLException sqle){
            throw sqle;
        }
    }

    private static void addBannerAds(Activity m) {
        // The bound is read again on each pass, so it grows as ads go in. With 7 rows, an ad goes
        // in at 0 (size 8) and another at 6 (size 9), and i = 12 ends the loop. That leaves ads at
        // 0 and 6. An empty list still gets one ad at 0.
        for (int i = 0; i <= mRecyclerViewItems.size(); i += ITEMS_PER_AD) {
            final AdView adView = new AdView(m);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AD_UNIT_ID);
            mRecyclerViewItems.add(i, adView);
        }
    }

    private static void loadBannerAds(Activity m) {
        // Starts the chain at index 0. Each ad's listener starts the next one, so only one ad
        // request is in flight at a time.
        loadBannerAd(0,m);
    }

    private static void loadBannerAd(final int index,Activity m) {
        if (index >= mRecyclerViewItems.size()) {
            return;
        }

        Object item = mRecyclerViewItems.get(index);
        // Ads sit only at multiples of ITEMS_PER_AD, so this throws if the list was changed after
        // addBannerAds placed them.
        if (!(item instanceof AdView)) {
            throw new ClassCastException("Expected item at index " + index + " to be a banner ad ad.");
        }

        final AdView adView = (AdView) item;

        // Success and failure both move on to the next ad slot, so one failed ad does not stop the
        // later ones from loading.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                loadBannerAd(index + ITEMS_PER_AD,m);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("MainActivity", "The previous banner ad failed to load. Attempting to"
                        + " load the next banner ad in the items list.");
                loadBannerAd(index + ITEMS_PER_AD,m);
            }
        });

        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Takes no input and returns null; the data travels through listentity instead.
     */
    class Loaddata extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            getDatabyCategorywise();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Filled here on the main thread, as the shown adapter reads this list.
            listentitysecond.clear();
            listentitysecond.addAll(listentity);
            Log.d("SizzzzzRKS", "A " + listentitysecond.size());
            // Sorts by getAuthorname parsed as a long, largest first because bb is compared to aa:
            // the values 5, 12 and 7 come out as 12, 7, 5. A null or non-decimal value throws
            // NumberFormatException and stops the update.
            Collections.sort(listentitysecond, new Comparator<ShowDataEntity>() {
                @Override
                public int compare(ShowDataEntity p1, ShowDataEntity p2) {
                  Long aa=Long.parseLong(p1.getAuthorname());
                    Long bb=Long.parseLong(p2.getAuthorname());
                    return bb.compareTo(aa);
                }
            });
            mRecyclerViewItems.clear();
            mRecyclerViewItems.addAll(listentitysecond);
            // The items passed here hold entities only; banner ads enter the list only through
            // RefreshData.
            adp=new FavouriteAdapterJokes(getActivity(),listentitysecond,20,mRecyclerViewItems);
            mRecyclerView.setAdapter(null);
            mRecyclerView.setAdapter(adp);


        }

    }



}
