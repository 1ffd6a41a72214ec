/*
 * Shows the saved favourite shayari as a list on one pager page. onActivityCreated fills the
 * decoration lists; onViewCreated requests a banner ad, finds the RecyclerView, opens the database
 * and sets up the list. Loaddata then reads the favourites on a worker thread and, back on the
 * main thread, sorts them and attaches a new FavouriteAdapter. A load starts only once a view
 * exists: from onViewCreated, or from setUserVisibleHint each time the user reaches the page. The
 * item lists, RecyclerView and adapter are static, so the most recent load of any instance sets
 * them.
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

import com.adapter.FavouriteAdapter;
import com.database.DatabaseHandler;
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
 * Lists favourite shayari read from the local database, newest first, each decorated as on its
 * list page.
 */
public class FavouriteFragment extends Fragment {
    /**
     * Static, as in FavouriteFragmentJokes: the adapter notifies adp. Every instance shares them.
     */
    public static ArrayList<Object> mRecyclerViewItems = new ArrayList<>();
    /**
     * The favourites in sorted order, the list the adapter is built on; each load clears and
     * refills it rather than replacing it.
     */
    public static ArrayList<ShowDataEntity> listentitysecond=new ArrayList<>();
    /**
     * Found through the activity in onViewCreated, which runs before any load can start.
     */
    public static RecyclerView mRecyclerView;
    /**
     * A new adapter is built and stored here on each load.
     */
    public static FavouriteAdapter adp;
    /**
     * Result of the latest database read, written by doInBackground and copied into
     * listentitysecond by onPostExecute.
     */
    ArrayList<ShowDataEntity> listentity;
    DatabaseHandler databaseHandler;
    /**
     * Prefix and suffix texts handed to every adapter this instance builds; filled in
     * onActivityCreated.
     */
    ArrayList<String> start_str = new ArrayList<String>();
    ArrayList<String> end_str = new ArrayList<String>();

    /**
     * Takes no arguments, unlike the list pages, which read their category from "pos".
     */
    public static FavouriteFragment newInstance() {
        return new FavouriteFragment();
    }

    /**
     * Inflated without attaching, as the pager adds the page view to its container itself.
     */
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.favourite_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The same decorations as the list pages, which the adapter picks by (pos + position) % 14.
        start_str.add("\ud83c\udf37\ud83c\udf40\ud83c\udf3a\ud83e\udd40\ud83c\udf3b\ud83c\udf34\ud83c\udf39\ud83c\udf39\n");
        start_str.add("\ud83d\ude0a\ud83d\ude0d\ud83d\ude18\u2764\ufe0f\ufe0f\ud83d\udc6b\ud83d\ude0a\ud83d\ude0e\n");
        start_str.add("\ud83c\udf39\ud83c\udf37\ud83c\udf79\ud83c\udf54\ud83c\udf5f\ud83c\udf7f\ud83c\udf70\ud83c\udf82\ud83c\udf37\ud83c\udf39\n");
        start_str.add("\ud83e\udd40\ud83c\udf39\ud83c\udf37\ud83c\udf1e\u2618\ud83c\udf05\ud83c\udf32\ud83c\udf34\ud83c\udf3c\n");
        start_str.add("\ud83c\udfdc\ud83c\udf37\u2618\ud83d\udc4d\ud83d\udc4d\ud83d\udc49\ud83d\udeb4\u26f7\ud83c\udf39\ud83c\udf3a\n");
        start_str.add("\ud83c\udf39\ud83c\udf39\ud83d\udc9c\ud83d\udc9a\u2764\ufe0f\ufe0f\ud83d\udc96\ud83d\ude0d\ud83c\udf3a\ud83c\udf39\ud83c\udf37\n");
        start_str.add("\ud83c\udf39\ud83c\udf39\ud83d\ude25\ud83d\ude30\ud83d\ude15\ud83d\ude10\ud83d\ude33\ud83d\ude1e\ud83c\udf39\ud83c\udf37\n");
        start_str.add("\ud83c\udf3a\ud83e\udd40\ud83c\udf2e\ud83e\uddc0\ud83c\udf79\ud83d\ude00\ud83c\udf37\u2618\ud83c\udf1e\ud83c\udf3a\ud83e\udd40\n");
        start_str.add("\ud83d\ude00\ud83d\ude02\ud83d\ude1c\ud83d\ude1d\ud83e\udd40\ud83c\udf39\u2618\ud83c\udf37\ud83c\udf3a\ud83d\ude03\n");
        start_str.add("\ud83c\udf39\ud83c\udf3b\ud83d\udc4d\u270a\u270b\ud83d\udc50\ud83c\udfe9\ud83c\udfeb\ud83c\udf39\ud83e\udd40\n");
        start_str.add("\ud83c\udf39\ud83c\udf3b\ud83c\udfe9\u2764\ufe0f\ufe0f\ud83d\udc93\ud83d\ude0d\u2764\ufe0f\ufe0f\ud83d\udc93\ud83d\ude0d\ud83c\udf39\ud83e\udd40\n");
        start_str.add("\ud83c\udf40\ud83c\udf3b\ud83d\ude13\ud83d\ude25\ud83d\ude30\ud83d\ude22\ud83d\ude2d\ud83d\ude2a\ud83c\udf40\ud83c\udf3b\n");
        start_str.add("\ud83c\udf37\u2618\ud83c\udf2e\ud83c\udf3a\ud83c\udf39\u270c\ufe0f\u2604\ud83c\udfdc\ud83c\udf3c\n");
        start_str.add("\ud83c\udf3a\ud83e\udd40\ud83c\udf77\ud83c\udf78\ud83c\udf7b\ud83c\udf5f\ud83c\udf62\ud83c\udf77\ud83c\udf41\ud83c\udf3a\ud83c\udf3c\n");
        start_str.add("\ud83c\udf3c\ud83c\udf37\ud83c\udf39\ud83c\udf77\ud83d\ude1f\ud83c\udf7b\ud83c\udf77\ud83c\udf41\ud83c\udf3a\ud83c\udf3c\n");

        // Each suffix begins with a line break, so it sits on its own line under the entry text.
        end_str.add("\n\ud83c\udf3a\ud83e\udd40\ud83c\udf3b\ud83c\udf34\ud83c\udf39\ud83c\udf37\ud83c\udf40\ud83c\udf3b");
        end_str.add("\n\ud83d\ude0a\ud83d\ude0d\ud83d\ude18\u2764\ufe0f\ufe0f\ud83d\udc6b\ud83d\ude0a\ud83d\ude0e");
        end_str.add("\n\ud83e\udd40\ud83c\udf39\ud83c\udf37\ud83c\udf1e\u2618\ud83c\udf05\ud83c\udf32\ud83c\udf34\ud83c\udf3c");
        end_str.add("\n\ud83c\udf39\ud83c\udf39\ud83d\ude25\ud83d\ude30\ud83d\ude15\ud83d\ude10\ud83d\ude33\ud83d\ude1e\ud83c\udf39\ud83c\udf37");
        end_str.add("\n\ud83c\udfdc\ud83c\udf37\u2618\ud83d\udc4d\ud83d\udc4d\ud83d\udc49\ud83d\udeb4\u26f7\ud83c\udf39\ud83c\udf3a");
        end_str.add("\n\ud83c\udf37\u2618\ud83c\udf2e\ud83c\udf3a\ud83c\udf39\u270c\ufe0f\u2604\ud83c\udfdc\ud83c\udf3c");
        end_str.add("\n\ud83c\udf39\ud83c\udf39\ud83d\udc9c\ud83d\udc9a\u2764\ufe0f\ufe0f\ud83d\udc96\ud83d\ude0d\ud83c\udf3a\ud83c\udf39\ud83c\udf37");
        end_str.add("\n\ud83c\udf3a\ud83e\udd40\ud83c\udf2e\ud83e\uddc0\ud83c\udf79\ud83d\ude00\ud83c\udf37\u2618\ud83c\udf1e\ud83c\udf3a\ud83e\udd40");
        end_str.add("\n\ud83c\udf39\ud83c\udf3b\ud83d\udc4d\u270a\u270b\ud83d\udc50\ud83c\udfe9\ud83c\udfeb\ud83c\udf39\ud83e\udd40");
        end_str.add("\n\ud83c\udf39\ud83c\udf3b\ud83c\udfe9\u2764\ufe0f\ufe0f\ud83d\udc93\ud83d\ude0d\u2764\ufe0f\ufe0f\ud83d\udc93\ud83d\ude0d\ud83c\udf39\ud83e\udd40");
        end_str.add("\n\ud83c\udf40\ud83c\udf3b\ud83d\ude13\ud83d\ude25\ud83d\ude30\ud83d\ude22\ud83d\ude2d\ud83d\ude2a\ud83c\udf40\ud83c\udf3b");
        end_str.add("\n\ud83c\udf3a\ud83e\udd40\ud83c\udf77\ud83c\udf78\ud83c\udf7b\ud83c\udf5f\ud83c\udf62\ud83c\udf77\ud83c\udf41\ud83c\udf3a\ud83c\udf3c");
        end_str.add("\n\ud83c\udf39\ud83d\ude02\ud83d\ude1c\ud83d\ude1d\ud83e\udd40\ud83c\udf39\u2618\ud83c\udf37\ud83c\udf3a\ud83d\ude03\ud83d\ude00");
        end_str.add("\n\ud83c\udf3c\ud83c\udf37\ud83c\udf39\ud83c\udf77\ud83d\ude1f\ud83c\udf7b\ud83c\udf77\ud83c\udf41\ud83c\udf3a\ud83c\udf3c");
        end_str.add("\n\ud83c\udf39\ud83c\udf37\ud83c\udf79\ud83c\udf54\ud83c\udf5f");
    }

    /**
     * Reloads the favourites each time this tab becomes visible, so changes made elsewhere show
     * when the user comes back. A tab marked visible before it has a view loads in onViewCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view check matters because onViewCreated is where databaseHandler is opened; without
        // it, a hint set on an unbuilt page would start a read with no handler.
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
            // A fresh request is built each time the page view is created, so a rebuilt page loads
            // a new ad.
            AdRequest adRequestn = new AdRequest.Builder().build();
            adView.loadAd(adRequestn);
            mRecyclerView =  (RecyclerView) getActivity().findViewById(R.id.recyclerView_fav);
            // databaseHandler is set only here, and getDatabyCategorywise reads through it.
            InitDatabase();
            // A vertical list whose own size does not change with its items, plus a header
            // decoration that leaves space for the MaterialViewPager header above the first row.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.addItemDecoration(new MaterialViewPagerHeaderDecorator());
            if (getUserVisibleHint()) {
                new Loaddata().execute();
            }
    }

    /**
     * Runs on the worker thread inside Loaddata; it only reads, leaving the list for onPostExecute
     * to use on the main thread.
     */
    public void getDatabyCategorywise() {
        listentity = databaseHandler.getSmsMessageFavourite();
    }

    /**
     * A failure to create the database becomes an Error, so the fragment never carries on without
     * one.
     */
    private void InitDatabase() {
        // createdatabase must run before opendatabase; both are repeated each time the page view
        // is built.
        try {
            databaseHandler = new DatabaseHandler(getActivity());
            databaseHandler.createdatabase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        // An SQLException from opening is rethrown as is and ends onViewCreated before the list is
        // set up.
        try {
            databaseHandler.opendatabase();
        }catch (SQLException sqle){
            throw sqle;
        }
    }

    /**
     * Its parameters and result go unused; data passes through listentity, which AsyncTask has
     * written in doInBackground before onPostExecute reads it.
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
            // Orders by the author name field read as a number, largest first: for values 5 and
            // 12, compare(5, 12) returns 12.compareTo(5), which is positive, so 12 is placed
            // before 5. Each favourite's field must parse as a long, or parseLong throws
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
            // The sorted list is passed as both the entity list and the item list, together with
            // 20 and the decoration lists as given.
            adp=new FavouriteAdapter(getActivity(),listentitysecond,20,mRecyclerViewItems,start_str,end_str);
            // Detaching first lets the RecyclerView drop the views of the previous adapter before
            // the new one is attached.
            mRecyclerView.setAdapter(null);
            mRecyclerView.setAdapter(adp);

        }

    }

}
