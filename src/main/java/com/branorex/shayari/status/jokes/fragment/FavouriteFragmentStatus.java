/*
 * Shows the saved favourite status lines as a list on one pager page. onActivityCreated fills the
 * decoration lists; onViewCreated requests a banner ad, looks up the RecyclerView, opens the
 * status database and configures the list. Loaddata reads the favourites on a worker thread, then
 * on the main thread sorts them and attaches a new FavouriteAdapterStatus. A load begins only when
 * a view exists: from onViewCreated, or from setUserVisibleHint whenever the user swipes to the
 * page. The item lists, RecyclerView and adapter are static, so whichever instance loads last
 * decides their contents.
 */
package com.branorex.shayari.status.jokes.fragment;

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

import butterknife.ButterKnife;

import com.adapter.FavouriteAdapterStatus;
import com.database.DataBaseHandlerStatus;
import com.entity.ShowDataEntity;
import com.github.florent37.materialviewpager.header.MaterialViewPagerHeaderDecorator;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.branorex.shayari.status.jokes.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Lists favourite status lines read from the local database, newest first, each decorated as on
 * its list page.
 */
public class FavouriteFragmentStatus extends Fragment {
    /**
     * Static, as in FavouriteFragmentJokes: the adapter notifies adp. Every instance shares them.
     */
    public static ArrayList<Object> mRecyclerViewItems = new ArrayList<>();
    /**
     * The favourites after sorting, the list the adapter shows; each load clears and refills this
     * same list instead of replacing it.
     */
    public static ArrayList<ShowDataEntity> listentitysecond=new ArrayList<>();
    /**
     * Looked up through the activity in onViewCreated, before any load is able to start.
     */
    public static RecyclerView mRecyclerView;
    /**
     * Each load builds a new adapter and stores it here.
     */
    public static FavouriteAdapterStatus adp;
    /**
     * Latest database read, set by doInBackground and copied into listentitysecond by
     * onPostExecute.
     */
    ArrayList<ShowDataEntity> listentity;
    DataBaseHandlerStatus databaseHandler;
    /**
     * Prefix and suffix texts given to every adapter this instance creates; filled in
     * onActivityCreated.
     */
    ArrayList<String> start_str = new ArrayList<>();
    ArrayList<String> end_str = new ArrayList<>();

    /**
     * Needs no arguments, whereas the list pages read their category from "pos".
     */
    public static FavouriteFragmentStatus newInstance() {
        return new FavouriteFragmentStatus();
    }

    /**
     * Inflated without attaching, since the pager adds the page view to its container.
     */
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.favourite_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The same decorations as the list pages, which the adapter picks by (pos + position) % 14.
        start_str.add("\uD83C\uDF37\uD83C\uDF40\uD83C\uDF3A\uD83E\uDD40\uD83C\uDF3B\uD83C\uDF34\uD83C\uDF39\uD83C\uDF39\n");
        start_str.add("\uD83D\uDE0A\uD83D\uDE0D\uD83D\uDE18\u2764\uFE0F\uFE0F\uD83D\uDC6B\uD83D\uDE0A\uD83D\uDE0E\n");
        start_str.add("\uD83C\uDF39\uD83C\uDF37\uD83C\uDF79\uD83C\uDF54\uD83C\uDF5F\uD83C\uDF7F\uD83C\uDF70\uD83C\uDF82\uD83C\uDF37\uD83C\uDF39\n");
        start_str.add("\uD83E\uDD40\uD83C\uDF39\uD83C\uDF37\uD83C\uDF1E\u2618\uD83C\uDF05\uD83C\uDF32\uD83C\uDF34\uD83C\uDF3C\n");
        start_str.add("\uD83C\uDFDC\uD83C\uDF37\u2618\uD83D\uDC4D\uD83D\uDC4D\uD83D\uDC49\uD83D\uDEB4\u26F7\uD83C\uDF39\uD83C\uDF3A\n");
        start_str.add("\uD83C\uDF39\uD83C\uDF39\uD83D\uDC9C\uD83D\uDC9A\u2764\uFE0F\uFE0F\uD83D\uDC96\uD83D\uDE0D\uD83C\uDF3A\uD83C\uDF39\uD83C\uDF37\n");
        start_str.add("\uD83C\uDF39\uD83C\uDF39\uD83D\uDE25\uD83D\uDE30\uD83D\uDE15\uD83D\uDE10\uD83D\uDE33\uD83D\uDE1E\uD83C\uDF39\uD83C\uDF37\n");
        start_str.add("\uD83C\uDF3A\uD83E\uDD40\uD83C\uDF2E\uD83E\uDDC0\uD83C\uDF79\uD83D\uDE00\uD83C\uDF37\u2618\uD83C\uDF1E\uD83C\uDF3A\uD83E\uDD40\n");
        start_str.add("\uD83D\uDE00\uD83D\uDE02\uD83D\uDE1C\uD83D\uDE1D\uD83E\uDD40\uD83C\uDF39\u2618\uD83C\uDF37\uD83C\uDF3A\uD83D\uDE03\n");
        start_str.add("\uD83C\uDF39\uD83C\uDF3B\uD83D\uDC4D\u270A\u270B\uD83D\uDC50\uD83C\uDFE9\uD83C\uDFEB\uD83C\uDF39\uD83E\uDD40\n");
        start_str.add("\uD83C\uDF39\uD83C\uDF3B\uD83C\uDFE9\u2764\uFE0F\uFE0F\uD83D\uDC93\uD83D\uDE0D\u2764\uFE0F\uFE0F\uD83D\uDC93\uD83D\uDE0D\uD83C\uDF39\uD83E\uDD40\n");
        start_str.add("\uD83C\uDF40\uD83C\uDF3B\uD83D\uDE13\uD83D\uDE25\uD83D\uDE30\uD83D\uDE22\uD83D\uDE2D\uD83D\uDE2A\uD83C\uDF40\uD83C\uDF3B\n");
        start_str.add("\uD83C\uDF37\u2618\uD83C\uDF2E\uD83C\uDF3A\uD83C\uDF39\u270C\uFE0F\u2604\uD83C\uDFDC\uD83C\uDF3C\n");
        start_str.add("\uD83C\uDF3A\uD83E\uDD40\uD83C\uDF77\uD83C\uDF78\uD83C\uDF7B\uD83C\uDF5F\uD83C\uDF62\uD83C\uDF77\uD83C\uDF41\uD83C\uDF3A\uD83C\uDF3C\n");
        start_str.add("\uD83C\uDF3C\uD83C\uDF37\uD83C\uDF39\uD83C\uDF77\uD83D\uDE1F\uD83C\uDF7B\uD83C\uDF77\uD83C\uDF41\uD83C\uDF3A\uD83C\uDF3C\n");

        // Each suffix starts with a line break, placing it on its own line beneath the entry text.
        end_str.add("\n\uD83C\uDF3A\uD83E\uDD40\uD83C\uDF3B\uD83C\uDF34\uD83C\uDF39\uD83C\uDF37\uD83C\uDF40\uD83C\uDF3B");
        end_str.add("\n\uD83D\uDE0A\uD83D\uDE0D\uD83D\uDE18\u2764\uFE0F\uFE0F\uD83D\uDC6B\uD83D\uDE0A\uD83D\uDE0E");
        end_str.add("\n\uD83E\uDD40\uD83C\uDF39\uD83C\uDF37\uD83C\uDF1E\u2618\uD83C\uDF05\uD83C\uDF32\uD83C\uDF34\uD83C\uDF3C");
        end_str.add("\n\uD83C\uDF39\uD83C\uDF39\uD83D\uDE25\uD83D\uDE30\uD83D\uDE15\uD83D\uDE10\uD83D\uDE33\uD83D\uDE1E\uD83C\uDF39\uD83C\uDF37");
        end_str.add("\n\uD83C\uDFDC\uD83C\uDF37\u2618\uD83D\uDC4D\uD83D\uDC4D\uD83D\uDC49\uD83D\uDEB4\u26F7\uD83C\uDF39\uD83C\uDF3A");
        end_str.add("\n\uD83C\uDF37\u2618\uD83C\uDF2E\uD83C\uDF3A\uD83C\uDF39\u270C\uFE0F\u2604\uD83C\uDFDC\uD83C\uDF3C");
        end_str.add("\n\uD83C\uDF39\uD83C\uDF39\uD83D\uDC9C\uD83D\uDC9A\u2764\uFE0F\uFE0F\uD83D\uDC96\uD83D\uDE0D\uD83C\uDF3A\uD83C\uDF39\uD83C\uDF37");
        end_str.add("\n\uD83C\uDF3A\uD83E\uDD40\uD83C\uDF2E\uD83E\uDDC0\uD83C\uDF79\uD83D\uDE00\uD83C\uDF37\u2618\uD83C\uDF1E\uD83C\uDF3A\uD83E\uDD40");
        end_str.add("\n\uD83C\uDF39\uD83C\uDF3B\uD83D\uDC4D\u270A\u270B\uD83D\uDC50\uD83C\uDFE9\uD83C\uDFEB\uD83C\uDF39\uD83E\uDD40");
        end_str.add("\n\uD83C\uDF39\uD83C\uDF3B\uD83C\uDFE9\u2764\uFE0F\uFE0F\uD83D\uDC93\uD83D\uDE0D\u2764\uFE0F\uFE0F\uD83D\uDC93\uD83D\uDE0D\uD83C\uDF39\uD83E\uDD40");
        end_str.add("\n\uD83C\uDF40\uD83C\uDF3B\uD83D\uDE13\uD83D\uDE25\uD83D\uDE30\uD83D\uDE22\uD83D\uDE2D\uD83D\uDE2A\uD83C\uDF40\uD83C\uDF3B");
        end_str.add("\n\uD83C\uDF3A\uD83E\uDD40\uD83C\uDF77\uD83C\uDF78\uD83C\uDF7B\uD83C\uDF5F\uD83C\uDF62\uD83C\uDF77\uD83C\uDF41\uD83C\uDF3A\uD83C\uDF3C");
        end_str.add("\n\uD83C\uDF39\uD83D\uDE02\uD83D\uDE1C\uD83D\uDE1D\uD83E\uDD40\uD83C\uDF39\u2618\uD83C\uDF37\uD83C\uDF3A\uD83D\uDE03\uD83D\uDE00");
        end_str.add("\n\uD83C\uDF3C\uD83C\uDF37\uD83C\uDF39\uD83C\uDF77\uD83D\uDE1F\uD83C\uDF7B\uD83C\uDF77\uD83C\uDF41\uD83C\uDF3A\uD83C\uDF3C");
        end_str.add("\n\uD83C\uDF39\uD83C\uDF37\uD83C\uDF79\uD83C\uDF54\uD83C\uDF5F");
    }

    /**
     * Reloads the favourites each time this tab becomes visible, so changes made elsewhere show
     * when the user comes back. A tab marked visible before it has a view loads in onViewCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view check matters because databaseHandler is opened in onViewCreated; without it, a
        // hint on a page with no view yet would start a read with no handler.
        if(isVisibleToUser && getView() != null)
        {
            new Loaddata().execute();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
            // Both views are looked up through the activity; the pager has already added this
            // page's favourite_fragment view, which holds them.
            AdView adView = (AdView) getActivity().findViewById(R.id.adViewnnfav);
            // A new request is built whenever the page view is created, so a rebuilt page loads a
            // new ad.
            AdRequest adRequestn = new AdRequest.Builder().build();
            adView.loadAd(adRequestn);
            mRecyclerView =  (RecyclerView) getActivity().findViewById(R.id.recyclerView_fav);
            // databaseHandler is set only here, and getDatabyCategorywise reads through it.
            InitDatabase();
            // A vertical list whose size stays fixed as items change, with a decoration that
            // reserves space for the MaterialViewPager header above the first row.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.addItemDecoration(new MaterialViewPagerHeaderDecorator());
            if (getUserVisibleHint()) {
                new Loaddata().execute();
            }
    }

    /**
     * Called on the Loaddata worker thread; it only reads, and onPostExecute uses the result on
     * the main thread.
     */
    public void getDatabyCategorywise() {
        listentity = databaseHandler.getSmsMessageFavourite();
    }

    /**
     * A failure to create the database becomes an Error, so the fragment never carries on without
     * one.
     */
    private void InitDatabase() {
        // createdatabase has to run before opendatabase; both run again each time the page view is
        // built.
        try {
            databaseHandler = new DataBaseHandlerStatus(getActivity());
            databaseHandler.createdatabase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        // An SQLException from opening is rethrown unchanged and ends onViewCreated before the
        // list is configured.
        try {
            databaseHandler.opendatabase();
        }catch (SQLException sqle){
            throw sqle;
        }
    }

    /**
     * Parameters and result are unused; data moves through listentity, which doInBackground has
     * written before AsyncTask calls onPostExecute.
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
            // Orders by the author name field parsed as a number, largest first: with values 3 and
            // 40, compare(3, 40) returns 40.compareTo(3), which is positive, so 40 is listed
            // before 3. Every favourite's field must parse as a long, or parseLong throws
            // NumberFormatException here on the main thread.
            Collections.sort(listentitysecond, new Comparator<ShowDataEntity>() {
                @Override
                public int compare(ShowDataEntity p1, ShowDataEntity p2) {
                  Long aa=Long.parseLong(p1.getAuthorname());
                    Long bb=Long.parseLong(p2.getAuthorname());
                    return bb.compareTo(aa);
                }
            });
            // The adapter gets the sorted entities with no ads inserted.
            mRecyclerViewItems.clear();
            mRecyclerViewItems.addAll(listentitysecond);
            // The sorted list goes in as both the entity list and the item list, along with 20 and
            // the decoration lists unchanged.
            adp=new FavouriteAdapterStatus(getActivity(),listentitysecond,20,mRecyclerViewItems,start_str,end_str);
            // Detaching first lets the RecyclerView drop the old adapter's views before the new
            // adapter is attached.
            mRecyclerView.setAdapter(null);
            mRecyclerView.setAdapter(adp);

        }

    }

}
