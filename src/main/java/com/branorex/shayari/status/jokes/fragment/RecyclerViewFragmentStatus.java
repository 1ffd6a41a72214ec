/*
 * Shows one category of status texts from a local database as a vertical list, with an ad slot at
 * index 0 and at every sixth index after it. Loading is lazy: setUserVisibleHint or onViewCreated
 * starts Loaddata, which reads the rows for category pos on a worker thread. Back on the main
 * thread, Loaddata inserts either banner AdView objects or LocalAdEntity items into
 * mRecyclerViewItems and binds a new MyRecyclerViewAdapter to that same list. The rows, the mixed
 * list and the ad choice live in shared fields, so ads must be inserted after the rows and before
 * the adapter reads the list, and loadBannerAds must follow addBannerAds. Each card wraps its text
 * in a prefix and suffix taken from two lists filled in onActivityCreated, and its buttons toggle
 * a favourite, open a detail screen, copy the text or share it.
 */
package com.branorex.shayari.status.jokes.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andexert.library.RippleView;
import com.database.DataBaseHandlerStatus;
import com.entity.ShowDataEntity;
import com.github.florent37.materialviewpager.header.MaterialViewPagerHeaderDecorator;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.branorex.shayari.status.jokes.DetailJokes2Activity;
import com.branorex.shayari.status.jokes.R;
import com.utils.LocalAdEntity;
import com.utils.MySharedPreference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RecyclerViewFragmentStatus extends Fragment {
    /**
     * Rows for the current category as read from the database; it stays null until the first load,
     * and setUserVisibleHint checks that null to load only once.
     */
    ArrayList<ShowDataEntity> listentity;
    private static final boolean GRID_LAYOUT = false;


    DataBaseHandlerStatus databaseHandler;
    /**
     * Category number taken from the "pos" argument; it is passed to getSmsMessage and to the
     * favourite calls, and it is added to each list position to pick the prefix and suffix
     * strings.
     */
    int pos;
    /**
     * Set when a load starts and not cleared in this class, so together with listentity it keeps
     * later visible hints from starting a second load.
     */
    boolean loading;
    int textsize;
    int textcolor;
    int backcolor;
    int image;
    int flagtype;
    /**
     * Current adapter; onViewCreated reattaches it to a rebuilt view, and the favourite click
     * calls notifyDataSetChanged on it.
     */
    MyRecyclerViewAdapter adp;
    ListView listpreparation;
    ListView listsubcat;
    int flafgtype=0;
    private static final int ITEM_COUNT = 100;
    ProgressDialog progress_dialog;

    /**
     * Filled by addLocalAds with eight entries; it is cleared first, so repeated calls do not make
     * it grow.
     */
    ArrayList<LocalAdEntity> listlocalEntity = new ArrayList<>();
    ArrayList<ShowDataEntity> listentitysecond = new ArrayList<>();

/**
 * Ad unit given to every AdView that addBannerAds creates.
 */
private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    // An ad is placed every ITEMS_PER_AD positions in the list.
    public static final int ITEMS_PER_AD = 6;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    public static RecyclerViewFragmentStatus newInstance() {
        return new RecyclerViewFragmentStatus();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recyclerview, container, false);

    }

    /**
     * Mixed list handed to the adapter: ShowDataEntity rows, plus either AdView or LocalAdEntity
     * objects at index 0 and at every ITEMS_PER_AD after it. The adapter keeps this same list
     * object, so any change here shows on the next bind.
     */
    ArrayList<Object> mRecyclerViewItems = new ArrayList<>();
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fifteen prefixes are added here and fifteen suffixes below, and binding reads both at
        // index (pos + position) % 14, which lies in 0 to 13 for a non-negative sum. Each prefix
        // ends with a newline. These calls run on every onActivityCreated and append to the same
        // lists.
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


        // Each suffix starts with a newline, so it sits on its own line below the text; it is
        // paired with the prefix of the same index k.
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Data loads lazily on the first visible hint once the page has a view; a page marked
        // visible before that loads in onViewCreated. Later hints, also those while that load runs,
        // skip the load.
        if (isVisibleToUser && getView() != null) {
            // Load tab data the first time it becomes visible
            if(listentity == null && !loading) {
                loading = true;
                // The database must be open before Loaddata runs, because getDatabyCategorywise
                // reads through databaseHandler.
                InitDatabase();
                // Rows are read off the main thread; onPostExecute then builds the ad slots and
                // the adapter.
                new Loaddata().execute();
            }
        }


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife fills mRecyclerView from this view, so it has to run before any adapter or
        // layout manager is set.
        ButterKnife.bind(this, view);

        Bundle data = getArguments();
        // getArguments must not be null here; a Bundle without a "pos" key yields 0.
        pos =  data.getInt("pos");
        if (adp != null) {
            // A view rebuilt after the rows were loaded shows them again.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.addItemDecoration(new MaterialViewPagerHeaderDecorator());
            mRecyclerView.setAdapter(adp);
        } else if (getUserVisibleHint()) {
            // Calling the hint again starts the load now, because getView() already returns the
            // view created for this call.
            setUserVisibleHint(true);
        }


        List<Object> items = new ArrayList<>();
        for (int i = 0; i < ITEM_COUNT; i++) {
            items.add(new Object());
        }
    }


    /**
     * Reloads the rows for pos, rebuilds the whole mixed list, and sets a new adapter, choosing
     * ads the same way as Loaddata. Exceptions are printed and swallowed, but the Error thrown by
     * InitDatabase is not an Exception and still propagates.
     */
    public void setValue() {
        try {
            if (databaseHandler ==null)
            {
                InitDatabase();
            }
            // Clears the old list object, which the previous adapter still holds as contents,
            // before a fresh list replaces the field.
            listentity.clear();
            listentity = databaseHandler.getSmsMessage(pos);
            // Cleared so that ads from an earlier build are not kept; the rows and fresh ads are
            // then inserted again.
            mRecyclerViewItems.clear();
            mRecyclerViewItems.addAll(listentity);
            boolean networkstatus;
            if (isNetworkConnected()) {
                Random rand = new Random();
                // nextInt(4) returns 0 to 3, so while online the local ads are chosen in one case
                // out of four and banners in the other three.
                int randomNum = rand.nextInt(4);
                if(randomNum==1) {
                    addLocalAds();
                    // networkstatus tells the adapter which kind of object fills the ad slots; it
                    // must match the branch that filled the list, or the casts in onBindViewHolder
                    // fail.
                    networkstatus = false;
                }
                else
                {

                    addBannerAds();
                    loadBannerAds();
                    networkstatus = true;
                }

            } else {
                addLocalAds();
                networkstatus = false;
            }

            adp = new MyRecyclerViewAdapter(getActivity(), listentity, pos,mRecyclerViewItems,networkstatus);
            mRecyclerView.setAdapter(null);
            mRecyclerView.setAdapter(adp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showProgDialog() {
        progress_dialog = null;
        progress_dialog = new ProgressDialog(getActivity());
        progress_dialog.setMessage("Loading..");
        progress_dialog.setCancelable(false);
        progress_dialog.show();

    }
    /**
     * Runs on the AsyncTask worker thread and appends rows without clearing mRecyclerViewItems, so
     * it expects that list to be empty, as it is on the first load. databaseHandler must already
     * be open.
     */
    public void getDatabyCategorywise()
    {
        listentity = databaseHandler.getSmsMessage(pos);
        mRecyclerViewItems.addAll(listentity);
    }

    private void hideProgDialog() {
        if (progress_dialog != null && progress_dialog.isShowing()) {
            progress_dialog.dismiss();
        }

    }
    /**
     * Creates the handler, then calls createdatabase and opendatabase in that order. An
     * IOException is turned into an Error, which the catch blocks in setValue do not catch, and an
     * SQLException propagates unchanged.
     */
    private void InitDatabase() {
        try {
            databaseHandler = new DataBaseHandlerStatus(getActivity());
            databaseHandler.createdatabase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }

        try {
            databaseHandler.opendatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }

    }
    /**
     * Binds the mixed list allData. Slots at multiples of ITEMS_PER_AD hold AdView or
     * LocalAdEntity objects, and every other slot holds a ShowDataEntity row.
     */
    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Kept by the adapter, but binding reads rows only from allData.
         */
        ArrayList<ShowDataEntity> contents;
        Activity activity;
        int pos;

        /**
         * Despite the names, TYPE_CELL marks ad slots and TYPE_HEADER marks text cards; see
         * getItemViewType.
         */
        static final int TYPE_HEADER = 0;
        static final int TYPE_CELL = 1;
        /**
         * True when the ad slots hold AdView objects and false when they hold LocalAdEntity
         * objects; it stays fixed for the adapter's lifetime.
         */
        boolean networkstatus;

        List<Object> allData;


        public MyRecyclerViewAdapter(Activity activity, ArrayList<ShowDataEntity> contents, int pos,List<Object> allData,boolean networkstatus) {
            this.contents = contents;
            this.activity = activity;
            this.pos = pos;
            this.networkstatus=networkstatus;
            this.allData=allData;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions 0, 6 and 12 leave no remainder and become TYPE_CELL (ad); positions 1 to 5
            // and 7 to 11 become TYPE_HEADER (text card). These types are correct only while the
            // list is laid out by the insert loops in addBannerAds and addLocalAds.
            return position % ITEMS_PER_AD == 0 ? TYPE_CELL : TYPE_HEADER;
        }



        @Override
        public int getItemCount() {

            // Counts rows and ad slots together; for example, 10 rows give 13 items.
            return allData.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;


            switch (viewType) {
                case TYPE_HEADER: {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.list_item_card_big, parent, false);
                    holder = new MyViewHolder(view) {
                    };
                    break;
                }
                case TYPE_CELL:
                // Every view type other than TYPE_HEADER gets the ad container layout.
                default: {
                    View bannerLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_ad_container_status, parent, false);
                    holder = new AdViewHolder(bannerLayoutView);
                    break;
                }
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder recyclerholder, int position) {

            int viewType = getItemViewType(position);


            Log.d("MyPos", "AA " + position);


            switch (viewType) {
                case TYPE_HEADER: {
                    final MyViewHolder holder = (MyViewHolder) recyclerholder;

                    // Text size, text colour and background are read from preferences on every
                    // bind, so a settings change shows as cards are rebound.
                    holder.textView_name.setTextSize(MySharedPreference.getTextSize(activity));
                    holder.textView_name.setTextColor(MySharedPreference.getTextColorStatus(activity));
                    int value = MySharedPreference.getBackgroundStatus(activity);
                    // A value outside 0..7 leaves whatever background the recycled holder already
                    // had.
                    switch (value) {
                        case 0:
                            holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background1);
                            break;
                        case 1:
                            holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background2);
                            break;
                        case 2:
                            holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background3);
                            break;
                        case 3:
                            holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background4);
                            break;
                        case 4:
                            holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background5);
                            break;


                        case 5:

                            holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background6);
                            break;
                        case 6:
                            holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background7);
                            break;
                        case 7:
                            holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background8);
                            break;

                    }


                    // For example, pos 2 and position 13 give k = 15 % 14 = 1; the click handlers
                    // below work out the same k again.
                    final int k = (pos + position) % 14;

                    // Positions that are not a multiple of ITEMS_PER_AD hold ShowDataEntity rows
                    // when the list was built by the insert loops, so this cast holds.
                    final ShowDataEntity myData = (ShowDataEntity) allData.get(position);

                    holder.textView_name.setText(start_str.get(k) + myData.getDescription() + end_str.get(k));


                    // The favourite flag is the string "1"; any other value, including "0", counts
                    // as not a favourite. getFavourite must not return null here.
                    if (myData.getFavourite().equals("1")) {
                        holder.imageView_favourite.setBackgroundResource(R.drawable.like_select);
                    } else {
                        holder.imageView_favourite.setBackgroundResource(R.drawable.like_unselect);
                    }


                    // At click time it reads the row at the bound position, writes the change to
                    // the database using the row id and category, flips the in-memory flag, and
                    // then redraws every item so the icon matches.
                    holder.imageView_favourite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ShowDataEntity myData = (ShowDataEntity) allData.get(position);

                            if (myData.getFavourite().equals("1")) {
                                databaseHandler.removefavvalue(myData.getId(), pos);
                                myData.setFavourite("0");
                            } else {
                                databaseHandler.addfavvalue(myData.getId(), pos, "" + System.currentTimeMillis());
                                myData.setFavourite("1");
                            }

                            adp.notifyDataSetChanged();
                        }
                    });


                    // The detail screen gets the text cut before the first "Read more", wrapped in
                    // the same prefix and suffix as the card.
                    holder.listitm_expand_ripple.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int k = (position + pos) % 14;
                            ShowDataEntity myData = (ShowDataEntity) allData.get(position);
                            Intent in = new Intent(activity, DetailJokes2Activity.class);
                            // split takes a regular expression; "Read more" has no special
                            // characters, so it matches literally, and [0] is the text before its
                            // first occurrence.
                            in.putExtra("desc", start_str.get(k) + myData.getDescription().split("Read more")[0] + end_str.get(k));

                            startActivity(in);
                        }
                    });

                    // Copies the same cut and wrapped text that the detail screen shows.
                    holder.listitm_copy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int k = (position + pos) % 14;
                            ShowDataEntity myData = (ShowDataEntity) allData.get(position);
                            copyToClipboard(start_str.get(k) + myData.getDescription().split("Read more")[0] + end_str.get(k));
                            Toast.makeText(activity, "Copy", Toast.LENGTH_LONG).show();
                        }
                    });

                    holder.listitm_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShowDataEntity myData = (ShowDataEntity) allData.get(position);

                            // Sends the cut and wrapped text as plain text through a system
                            // chooser titled "Share via", with an empty subject.
                            Intent intent = new Intent(android.content.Intent.ACTION_SEND);

                            intent.setType("text/plain");
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                            int k = (position + pos) % 14;
                            intent.putExtra(Intent.EXTRA_SUBJECT, "");
                            intent.putExtra(Intent.EXTRA_TEXT, start_str.get(k) + myData.getDescription().split("Read more")[0] + end_str.get(k));
                            activity.startActivity(Intent.createChooser(intent, "Share via"));
                        }
                    });
                    break;
                }
                default:{

                    // Ad slot: networkstatus decides whether the object at this position is cast
                    // to AdView or to LocalAdEntity.
                    if(networkstatus) {
                        AdViewHolder bannerHolder = (AdViewHolder) recyclerholder;


                        bannerHolder.rl_maincover_local_ad.setVisibility(View.GONE);
                        bannerHolder.layout_cover_ad.setVisibility(View.VISIBLE);

                        AdView adView = (AdView) allData.get(position);
                        ViewGroup adCardView = (ViewGroup) bannerHolder.itemView;


                        // The ad replaces everything inside the card, including the local-ad and
                        // banner layouts, so this holder can host only banners afterwards; that
                        // works because networkstatus is fixed for each adapter.
                        if (adCardView.getChildCount() > 0) {
                            adCardView.removeAllViews();
                        }

                        // A View can have only one parent, and the AdView may still be attached to
                        // a card from an earlier bind; it is detached first because addView would
                        // otherwise throw IllegalStateException.
                        if (adView.getParent() != null) {
                            ((ViewGroup) adView.getParent()).removeView(adView);
                        }

                        adCardView.addView(adView);
                    }
                    else {

                        AdViewHolder bannerHolder = (AdViewHolder) recyclerholder;

                        // Shows the local-ad layout and hides the banner layout, since a recycled
                        // holder may have had either one visible.
                        bannerHolder.rl_maincover_local_ad.setVisibility(View.VISIBLE);
                        bannerHolder.layout_cover_ad.setVisibility(View.GONE);

                        final LocalAdEntity myData = (LocalAdEntity) allData.get(position);

                        bannerHolder.img_local_ad.setBackgroundResource(myData.getImage());
                        bannerHolder.txt_local_ad.setText(myData.getName());

                        // Opens the ad's URL with ACTION_VIEW, which hands it to whichever app
                        // handles that link.
                        bannerHolder.rl_maincover_local_ad.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(myData.getUrl()));
                                activity.startActivity(browserIntent);
                            }
                        });
                    }
                }

            }


        }


        /**
         * Looks up the text card's child views once, so binding does not search the view tree each
         * time.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView textView_name;
            ImageView imageView_favourite;
            RippleView listitm_share;
            RippleView listitm_expand_ripple;
            RippleView listitm_copy;
            RippleView txlabelrpl;

            public MyViewHolder(View view) {
                super(view);
                textView_name = (TextView) view.findViewById(R.id.txlabel);
                listitm_share = (RippleView) view.findViewById(R.id.listitm_share_ripple);
                listitm_copy = (RippleView) view.findViewById(R.id.listitm_copy_ripple);
                txlabelrpl = (RippleView) view.findViewById(R.id.txlabelrpl);
                imageView_favourite = (ImageView) view.findViewById(R.id.imageView_favourite);
                listitm_expand_ripple = (RippleView) view.findViewById(R.id.listitm_expand_ripple);

            }
        }

        /**
         * Holds both ad layouts; binding shows one of them and hides the other.
         */
        private class AdViewHolder extends RecyclerView.ViewHolder  {

            RelativeLayout layout_cover_ad,rl_maincover_local_ad;
            ImageView img_local_ad;
            TextView txt_local_ad;

            public AdViewHolder(View bannerLayoutView) {
                super(bannerLayoutView);


                layout_cover_ad = (RelativeLayout) bannerLayoutView.findViewById(R.id.ln_maincover);

                rl_maincover_local_ad = (RelativeLayout) bannerLayoutView.findViewById(R.id.rl_maincover_local_ad);

                img_local_ad = (ImageView) bannerLayoutView.findViewById(R.id.img_local_ad);
                txt_local_ad = (TextView) bannerLayoutView.findViewById(R.id.txt_local_ad);
            }
        }



        /**
         * Before API 11 it uses the old text-only clipboard; from API 11 on it stores a ClipData
         * labelled "Copy". Any exception is swallowed, so the "Copy" toast still appears even when
         * the copy fails.
         */
        public void copyToClipboard(String text) {
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(text);
                } else
                {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copy", text);
                    clipboard.setPrimaryClip(clip);
                }
            }
            catch (Exception e)
            {

            }
        }
        private void InitDatabase(Activity activity) {
            try {
                databaseHandler = new DataBaseHandlerStatus(activity);
                databaseHandler.createdatabase();
            } catch (IOException e) {
                throw new Error("Unable to create database");
            }

            try {
                databaseHandler.opendatabase();
            } catch (SQLException sqle) {
                throw sqle;
            }

        }
    }



    /**
     * Reads the rows in doInBackground, then sets up the list on the main thread in onPostExecute,
     * so views are touched only after the rows are in place.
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
            // A load that ends after the page has left its screen has nothing to show.
            if (getActivity() == null) {
                return;
            }

            // The layout manager is set before the adapter so the list can lay out as soon as it
            // is bound.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setHasFixedSize(true);

            boolean networkstatus;
            if (isNetworkConnected()) {
                Random rand = new Random();
                int randomNum = rand.nextInt(4);
                if(randomNum==1) {
                    addLocalAds();
                    networkstatus = false;
                }
                else
                {

                    addBannerAds();
                    loadBannerAds();
                    networkstatus = true;
                }

            } else {
                addLocalAds();
                networkstatus = false;
            }



            // Adds the header decorator that offsets the list under the pager header;
            // onViewCreated adds one again when it reattaches adp to a rebuilt view.
            mRecyclerView.addItemDecoration(new MaterialViewPagerHeaderDecorator());

            // The adapter receives mRecyclerViewItems itself, so any later insert or clear on that
            // list changes what it binds.
            adp = new MyRecyclerViewAdapter(getActivity(), listentity, pos,mRecyclerViewItems,networkstatus);
            mRecyclerView.setAdapter(adp);
        }
    }

    ArrayList<String> start_str = new ArrayList<>();
    ArrayList<String> end_str = new ArrayList<>();


    /**
     * The bound i <= size is checked again as the list grows. With 10 rows, ads go in at 0, 6 and
     * 12, the last one appended at the end, for 13 items in all; with no rows, one ad is still
     * added at 0.
     */
    private void addBannerAds() {

        // Loop through the items array and place a new banner ad in every ith position in
        // the items List.
        for (int i = 0; i <= mRecyclerViewItems.size(); i += ITEMS_PER_AD) {
            final AdView adView = new AdView(getActivity());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AD_UNIT_ID);
            mRecyclerViewItems.add(i, adView);
        }
    }

    // Loads the first banner ad in the items list.
    private void loadBannerAds() {
        // Starts the chain at index 0, where addBannerAds always places an ad.
        loadBannerAd(0);
    }

    // Loads a banner ads. When the ad is loaded, the next ad in the items list will be loaded.
    private void loadBannerAd(final int index) {

        // Ends the chain once the step passes the end of the list, for example index 18 in a
        // 13-item list.
        if (index >= mRecyclerViewItems.size()) {
            return;
        }

        Object item = mRecyclerViewItems.get(index);
        if (!(item instanceof AdView)) {
            // Thrown when the list was not built by addBannerAds, for example when it holds local
            // ads or rows at a multiple of ITEMS_PER_AD.
            throw new ClassCastException("Expected item at index " + index + " to be a banner ad" + " ad.");
        }

        final AdView adView = (AdView) item;

        // Set an AdListener on the AdView to wait for the previous banner ad
        // to finish loading before loading the next ad in the items list.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The previous banner ad loaded successfully, call this method again to
                // load the next ad in the items list.
                loadBannerAd(index + ITEMS_PER_AD);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The previous banner ad failed to load. Call this method again to load
                // the next ad in the items list.
                Log.e("MainActivity", "The previous banner ad failed to load. Attempting to"
                        + " load the next banner ad in the items list.");
                loadBannerAd(index + ITEMS_PER_AD);
            }
        });

        // Load the banner ad.
        adView.loadAd(new AdRequest.Builder().build());
    }


    private boolean isNetworkConnected() {
        // getActivity must not be null; onPostExecute checks that before it calls here. A null
        // active network counts as offline.
        ConnectivityManager cm = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Builds the eight local ads in a fixed order, then inserts them into the ad slots of
     * mRecyclerViewItems the same way addBannerAds inserts banners.
     */
    private void addLocalAds() {

        listlocalEntity.clear();

        LocalAdEntity localAdEntity = new LocalAdEntity("Hanuman Chalisa Audio", "https://play.google.com/store/apps/details?id=adsimdsfttt.com.hanumanchalisa", R.drawable.hanumanji125);
        listlocalEntity.add(localAdEntity);

        LocalAdEntity localAdEntity1 = new LocalAdEntity("Pyar Mohabbat Dard Bewfa Shayari", "https://play.google.com/store/apps/details?id=com.pyarmohabbatshayari", R.drawable.shayari125);
        listlocalEntity.add(localAdEntity1);

        LocalAdEntity localAdEntity2 = new LocalAdEntity("Naam Se Bhagya Jane 2020", "https://play.google.com/store/apps/details?id=com.naamse.bhavishya", R.drawable.future125);
        listlocalEntity.add(localAdEntity2);

        LocalAdEntity localAdEntity3 = new LocalAdEntity("Hanuman Chalisa Audio", "https://play.google.com/store/apps/details?id=adsimdsfttt.com.hanumanchalisa", R.drawable.hanumanji125);
        listlocalEntity.add(localAdEntity3);

        LocalAdEntity localAdEntity4 = new LocalAdEntity("Pyar Mohabbat Dard Bewfa Shayari", "https://play.google.com/store/apps/details?id=com.pyarmohabbatshayari", R.drawable.shayari125);
        listlocalEntity.add(localAdEntity4);

        LocalAdEntity localAdEntity5 = new LocalAdEntity("Naam Se Bhagya Jane 2020", "https://play.google.com/store/apps/details?id=com.naamse.bhavishya", R.drawable.future125);
        listlocalEntity.add(localAdEntity5);


        LocalAdEntity localAdEntity6 = new LocalAdEntity("Hanuman Chalisa Audio", "https://play.google.com/store/apps/details?id=adsimdsfttt.com.hanumanchalisa", R.drawable.hanumanji125);
        listlocalEntity.add(localAdEntity6);

        LocalAdEntity localAdEntity7 = new LocalAdEntity("Pyar Mohabbat Dard Bewfa Shayari", "https://play.google.com/store/apps/details?id=com.pyarmohabbatshayari", R.drawable.shayari125);
        listlocalEntity.add(localAdEntity7);

        // Loop through the items array and place a local ad in every ith position in
        // the items List; once all eight are used, pick one at random.
        int j = 0;
        // With 50 rows the loop runs while 6n <= 50 + n, so it places 11 ads at 0 to 60: the eight
        // list entries first, in order, then three picked at random.
        for (int i = 0; i <= mRecyclerViewItems.size(); i += ITEMS_PER_AD) {
            if (j < listlocalEntity.size()) {
                mRecyclerViewItems.add(i,listlocalEntity.get(j));
                j = j + 1;
            } else {

                Random rand = new Random();
                // nextInt(size) returns 0 to 7, so any entry can be picked, including one that
                // repeats its neighbour.
                int randomNum = rand.nextInt(listlocalEntity.size());

                mRecyclerViewItems.add(i,listlocalEntity.get(randomNum));
            }

        }
    }


}
